package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.Reader;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Provides text substitutions on generated code. The template has directives
 * that resolve to global variables computed while processing the wizard.
 * Property lookups are done on the wizard metadata (an instance of
 * Hashtable). Any enhancements done to the metadata participate in the
 * code generation.
 */
public class UIXTextSubCodeGenHelper extends SimpleParser implements TextContentGenerator {

    /**
     * Only a Hashtable produces output; any other input yields an empty string. The table is
     * changed in place: ViewName, the AppWizard page names and the BaseName keys are added before
     * the template is processed.
     */
    public String generateCode(Object o,Reader templateFileReader) {

        if (o instanceof Hashtable) {
            _hash = (Hashtable)o;
            // The loop below walks a copy of the keys taken after ViewName and the page names
            // are added, so it visits those keys but not the BaseName keys it adds itself.
            Enumeration keys = _hash.keys();

            if (keys != null) {
                // The selected item (Association or View) determines the
                // value of the global variable "ViewName"
                String selectedItem = (String)_hash.get("SelectedItem");
                String appWizardLinkBase = null;
                if ("Association".equals(selectedItem)) {
                    String detailViewName =
                        (String)_hash.get("QualifiedDetailViewName");
                    if (detailViewName != null)
                        _hash.put("ViewName",detailViewName);

                    appWizardLinkBase = (String) _hash.get("AssociationFileBaseName");
                } else {
                    appWizardLinkBase = (String) _hash.get("ViewFileBaseName");
                }

                if (appWizardLinkBase!=null) {

                    // For example, the base name "Dept" gives Dept_View, Dept_Update and
                    // Dept_Create.
                    String viewName = (appWizardLinkBase+"_View");
                    String updateName = (appWizardLinkBase+"_Update");
                    String createName = (appWizardLinkBase+"_Create");

                    _hash.put("AppWizardViewPage",viewName);
                    _hash.put("AppWizardUpdatePage",updateName);
                    _hash.put("AppWizardCreatePage",createName);
                }

                keys = ((Hashtable) _hash.clone()).keys();
                while(keys.hasMoreElements()) {
                    try {
                        // for every key that ends with  .uix - create another key
                        // with the baseName
                        String aKey = (String) keys.nextElement();
                        // A non-String value throws ClassCastException and a null value throws
                        // NullPointerException; both are swallowed, so that key is simply skipped.
                        String value = (String) _hash.get(aKey);
                        if (value.endsWith(".uix")) {
                            // For example, key "Page" with value "emp.uix" adds "PageBaseName"
                            // with value "emp". The stripped value no longer ends in .uix, so no
                            // further key is derived from it.
                            _hash.put((aKey+"BaseName"),
                                      value.substring(0,(value.length()-4)));
                        }
                    } catch (Exception exc) {

                    }

                }
            }
            
            return processTemplate(templateFileReader);
        } else {
            return "";
        }
    }

    /**
     * An unknown symbol yields null. "????" is returned only when the lookup itself throws, for
     * example on a non-String value.
     */
    protected String eval(String symbol) {
        try {
            return (String) _hash.get(symbol);
        } catch (Exception exc) {
            return "????";
        }
    }

    private Hashtable _hash = null;
}
