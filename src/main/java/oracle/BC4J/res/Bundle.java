package oracle.BC4J.res;

import java.util.ListResourceBundle;

/**
 * Base (English) bundle of the business components extension: the details shown for the
 * extension. The locale variants use the same keys.
 */
public class Bundle extends ListResourceBundle
{
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String EXTENSION_DESC = "EXTENSION_DESC";

    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {
                                        {EXTENSION_NAME, "Business Components" },
                                        {EXTENSION_OWNER, "Oracle Corporation" },
                                        {EXTENSION_DESC, "Design time support for business components: entity objects, view objects, application modules, associations, view links and domains." }
    };
}
