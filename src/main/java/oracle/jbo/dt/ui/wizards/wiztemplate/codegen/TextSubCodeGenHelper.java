package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.Reader;
import java.util.Hashtable;

//----------------------------------------------------------------------
// Text Substitution Code generator.
// This code generator takes a text file and copies the content of
// the file after performing text substitution on specially delimited
// symbols enclosed within "{%" and "%}"
// For example:
//   this is a test {%file.extension.name%}
// the "{%file.extension.name%}" will be replaced by the value stored
// under the key "file.extension.name" in the Hashtable passed to
// generateCode.
//----------------------------------------------------------------------
public class TextSubCodeGenHelper extends SimpleParser implements TextContentGenerator
{
    Hashtable hash = null;

    /**
     * Anything other than a Hashtable yields "" without reading the template. The table stays in a
     * field until the next call.
     */
    public String generateCode(final Object o, final Reader reader)
    {
        if ( o instanceof Hashtable )
        {
            hash = (Hashtable) o;
            return processTemplate( reader );
        }
        return "";
    }

    /**
      * evaluate the item.
      * @param item item
      */
    protected String eval(final String item)
    {
        try
        {
            // A missing key returns null, so the parser prints "key(???)". "????" appears only
            // when the lookup throws, for example on a non-String value.
            return (String) hash.get( item);
        }
        catch(Exception exc)
        {
            return "????";
        }
    }



}
