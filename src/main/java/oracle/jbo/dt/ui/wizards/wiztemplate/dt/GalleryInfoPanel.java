package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;

public class GalleryInfoPanel extends BaseOracleWizardPanel {

    JLabel labelName=new JLabel(); 
    JLabel labelCategory=new JLabel(); 
    JTextField textName=new JTextField(); 
    JTextField textCategory=new JTextField(); 

    /**
     * These paths match the namespace and tag names written in savePanelSpecificXML and are read
     * by GalleryModifierTask; all three places must change together.
     */
    protected static final String XP_WIZ_NAME = "//GalleryInfoPanel/Name";
    protected static final String XP_FOLDER_NAME = "//GalleryInfoPanel/Folder";
    
    /**
     *  Lays out the panel and registers its help topic
     */
    public void init() {
        super.init();
        setLayout(new BorderLayout());  

        add(buildUI(),BorderLayout.NORTH);

        WizardPage page = getWizardPage();
        super.registerHelp(getHelpString(),page);

    }

    /**
     * Requires both a wizard name and a category
     */
    public boolean leave() {
        String name = textName.getText();
	    String cat = textCategory.getText();
        // Only empty fields are rejected. Whitespace-only text passes, and so do the default texts
        // set in buildUI.
        if (name.length()==0 || cat.length()==0) {
            JOptionPane.showMessageDialog(null, 
                                          "Both Wizard name and Category has to be specified", 
                                          "Error", 
                                          JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /*
     * Build the labels and text fields for name and category
     */
    Container buildUI() {
        
        JPanel box = new JPanel();
        // Four rows: the label and field for name, then the label and field for category, in the
        // order they are added.
        box.setLayout(new GridLayout(4,1));
        labelName.setText("Wizard name  : ");
        labelCategory.setText("Category : ");
        
        textName.setPreferredSize(new Dimension(150,25));
        textCategory.setPreferredSize(new Dimension(150,25));

        
        textName.setToolTipText("This text determines the wizard name in the Object gallery");
        textCategory.setToolTipText("This text determines the folder category in the Object gallery");

        // With these defaults, leave() succeeds unless the user clears a field.
        textName.setText("Wizard name");
        textCategory.setText("Folder name");
        box.add(labelName);
        box.add(textName);
        box.add(labelCategory);
        box.add(textCategory);
        
        return box;

    }
   
    /**
     * This method is called to handle any value set from XML input file
     * to the metadata for this page
     */
    protected void handleProperty(String name,String value) {
        super.handleProperty(name,value);
    }


    /**
     * This method is called when this page moves out of focus.
     * Here we need to register any user selection into the
     * metadata for another page to query later on
     */ 
    protected void savePanelSpecificXML(WizardContext wizContext,
                                        Hashtable metadata) {
        // Add any specific XML content from this panel as your own
        // name space (based on panel name). This is your exclusive
        // tag namespace within the metadata

        MetaDataOutput out = wizContext.getMetaDataOutput();
        // Produces GalleryInfoPanel/Folder and GalleryInfoPanel/Name, the elements that
        // XP_FOLDER_NAME and XP_WIZ_NAME select.
        out.setNameSpaceStart("GalleryInfoPanel");
        out.writeString("Folder",textCategory.getText());
        out.writeString("Name",textName.getText());
        out.setNameSpaceEnd("GalleryInfoPanel");
        // afterwards call super method to commit to metadata
        super.savePanelSpecificXML(wizContext,metadata);
    }


}
