package oracle.jbo.dt.common.controls;

import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;

/** This class extends the JTextArea class and allows a user to enter multiple lines of text where each line in the text can become an element in the String array.
 */
public class ListOfStringsField extends JTextArea {
    public ListOfStringsField() {
        setBorder(new EtchedBorder()); // make this look more like a text field
    }

    /** Returns the list of strings entered by the user into the text area.
     * @returns String[]
     */
    public String[] getListOfStrings() {
        int index = 0;
        // Trimming the whole text first drops leading and trailing blank lines. For example,
        // "a\n\n b \nc" gives {"a", "b", "c"}.
        String str = getText().trim();
        ArrayList vec = new ArrayList();

        // Empty or all-whitespace text gives an empty array, never null.
        if (str.length() == 0) {
            return new String[0];
        }

        while (str != null) {
            index = str.indexOf('\n');

            if (index == -1) {
                // The final segment is trimmed like the inner lines.
                vec.add(str.trim());

                break;
            } else {
                String elem = str.substring(0, index).trim();

                // Inner lines are trimmed, and blank ones are skipped.
                if ((elem != null) && (elem.length() > 0)) {
                    vec.add(elem);
                }
                str = str.substring(index + 1);
            }
        }

        if (vec.size() <= 0) {
            return new String[0];
        }

        String[] imps = new String[vec.size()];
        vec.toArray(imps);

        return imps;
    }

    /** Sets the strings in the Text Field
     * @param strings The list of strings for the text field
     */
    public void setListOfStrings(String[] strings) {
        StringBuffer stbuf = new StringBuffer();

        // Null and empty arrays both clear the text.
        if ((strings == null) || (strings.length == 0)) {
            setText("");
        } else {
            stbuf.append(strings[0]);

            // Entries are joined with newlines only, so getListOfStrings splits them back apart,
            // less blank entries and surrounding whitespace.
            for (int i = 1; i < strings.length; i++)
                stbuf.append("\n" + strings[i]);

            setText(stbuf.toString());
        }
    }
}
