package oracle.adfdtinternal.model.ide.security.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Japanese locale of the AdfSecurity resource bundle.
 * This class contains the resource bundle for this project
 * so that any translations or strings can be localized.
 */
public class AdfSecurityLRB_ja extends ListResourceBundle
{
    public AdfSecurityLRB_ja()
    {
        super();
    }

    
    // Public constants which define each resource bundle item
    // These are suplied as the id parameter in the ListResourceBundle
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    /**
     * These key values must equal the base bundle's keys, or a lookup falls through to the parent
     * bundle's string.
     */
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String EXTENSION_DESC = "EXTENSION_DESC";


    /**
     * ListResourceBundle reads this array to build its key table. Each row must be a key constant
     * followed by its string, and if a key is repeated the later row wins.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    // This is the double Object List that actually
    // contains the id and the output.
    static final Object[][] contents = {
                                        // LOCALIZE THIS
                                        // Details to be display in the Extension Manager for your
                                        // add-in.
                                        {EXTENSION_NAME, "ADFセキュリティ(デザインタイム)" },
                                        // DO NOT LOCALIZE
                                        {EXTENSION_OWNER, "Oracle Corporation" },
                                        // LOCALIZE THIS
                                        {EXTENSION_DESC, "デザインタイムは、ランタイム中にADFセキュリティ機能を使用するADFアプリケーションの構成をサポートします。" }

    };
}
