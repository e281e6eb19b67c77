/*
 * A ListResourceBundle holding three extension detail strings, keyed by the string constants
 * below. ResourceBundle lookup uses it as the base bundle when no locale variant matches.
 */
package oracle.adfdtinternal.model.ide.security.wizard.resource;

import java.util.ListResourceBundle;

/**
 * Base (English) AdfSecurity resource bundle: the details shown for the extension.
 * The locale variants use the same keys.
 */
public class AdfSecurityLRB extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates bundles by class name, so this public constructor with no
     * arguments is required.
     */
    public AdfSecurityLRB()
    {
        super();
    }

    /**
     * Each key equals its constant's name, so callers can use the constant or the literal.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String EXTENSION_DESC = "EXTENSION_DESC";

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key and value pair. getContents returns this array itself, not a copy.
     */
    static final Object[][] contents = {
                                        {EXTENSION_NAME, "ADF Security (Design Time)" },
                                        {EXTENSION_OWNER, "Oracle Corporation" },
                                        {EXTENSION_DESC, "Design time support for configuring ADF applications that use the ADF security features at run time." }
    };
}
