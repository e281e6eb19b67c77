/*
 * Finish page that shows a title line above a scrollable multi-line summary. Subclasses call
 * clearComponents, then addComponent for each item, then showComponents to push the built text
 * into the label; nothing appears until showComponents runs.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.text.MultiLineLabel;

public class CommonFinishPanel extends OracleWizardFinishPanel {
   WizardTitleLabel topLabel = new WizardTitleLabel();
   MultiLineLabel mLabel = new MultiLineLabel();
   StringBuffer comps = new StringBuffer();

   public CommonFinishPanel() {
       setLayout(new BorderLayout());
       add(topLabel,BorderLayout.NORTH);
       JPanel labelPanel = new JPanel(new GridLayout());
       labelPanel.add(this.mLabel);
       JScrollPane scPane = new JScrollPane(labelPanel);
       scPane.setBorder(null);
       add(scPane,BorderLayout.CENTER);
       topLabel.setName("TopLabel");
       mLabel.setName("MultiLineLabel");
   }

   protected void setTopLabelText(String text) {
       topLabel.setText(text);
   }


   protected String getComponentString() {
       return comps.toString();
   }

   protected void clearComponents() {
       comps= new StringBuffer("");
   }

   protected void showComponents() {
       mLabel.setText(getComponentString());
   }


   /**
    * Appends the name followed by ' :', then each non-empty line of the description indented by
    * five spaces, then a blank line. For example, name A with description 'x\ny' gives 'A :\n
    * x\n     y\n\n'.
    */
   protected void addComponent(String componentname,String description) {
       comps.append(componentname);
       comps.append(" :\n");

       StringTokenizer st = new StringTokenizer(description,"\n");
       while(st.hasMoreTokens()) {
           comps.append("     ");
           comps.append(st.nextToken());
           comps.append("\n");

       }
       comps.append("\n");
   }
}
