/*
 * Holds the English text for the business component audit rules and gives static helpers to look
 * it up by key. Each category and rule has label, tip and description keys. Rules that report a
 * finding also have a message key, and some messages hold MessageFormat placeholders. getBundle
 * loads the bundle once by this class's fully qualified base name, so the locale lookup may settle
 * on a subclass such as the _en variant. get, res and format all read through that one cached
 * instance, and the contents table pairs every key constant with its English text.
 */
package oracle.jbo.dt.jdevx.audit;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * English resources for the business component audit rules.
 */
public class AuditResourceBundle extends ListResourceBundle {
    /**
     * Each constant's value is the bundle key itself, and the contents table refers to these
     * constants rather than to literals, so a key value can change without touching the table.
     * This group is the top-level category shown above all the audit rules.
     */
    public static final String AUDIT_LABEL = "audit.label";
    public static final String AUDIT_TIP = "audit.tip";
    public static final String AUDIT_DESCRIPTION = "audit.description";

    /**
     * The Application Module category has only label, tip and description, and no message key.
     */
    public static final String AM_LABEL = "am.label";
    public static final String AM_TIP = "am.tip";
    public static final String AM_DESCRIPTION = "am.description";

    /**
     * The Configuration category groups the configuration rules and transformations declared
     * further down.
     */
    public static final String CONFIG_LABEL = "config.label";
    public static final String CONFIG_TIP = "config.tip";
    public static final String CONFIG_DESCRIPTION = "config.description";

    /**
     * The SQL92 category covers the refresh and binding style rules and their reset
     * transformations.
     */
    public static final String SQL92_LABEL = "sql92.label";
    public static final String SQL92_TIP = "sql92.tip";
    public static final String SQL92_DESCRIPTION = "sql92.description";

    public static final String VIEW_LABEL = "view.label";
    public static final String VIEW_TIP = "view.tip";
    public static final String VIEW_DESCRIPTION = "view.description";

    public static final String LOV_LABEL = "lov.label";
    public static final String LOV_TIP = "lov.tip";
    public static final String LOV_DESCRIPTION = "lov.description";

    /**
     * The passivation rule message takes two arguments: {0} is the class named in the text and {1}
     * is the state it holds. Pass them in that order to format.
     */
    public static final String JAVA_PASSIVATE_LABEL = "java-passivate.label";
    public static final String JAVA_PASSIVATE_TIP = "java-passivate.tip";
    public static final String JAVA_PASSIVATE_DESCRIPTION = "java-passivate.description";
    public static final String JAVA_PASSIVATE_MESSAGE = "java-passivate.message";

    /**
     * The rule for view criteria items that quote string literals. Its message has no
     * placeholders, so format returns it as written.
     */
    public static final String VIEW_QUOTED_VCITEM_STRING_LITERAL_LABEL = "view-quoted-vcitem-string-literal.label";
    public static final String VIEW_QUOTED_VCITEM_STRING_LITERAL_TIP = "view-quoted-vcitem-string-literal.tip";
    public static final String VIEW_QUOTED_VCITEM_STRING_LITERAL_DESCRIPTION =
        "view-quoted-vcitem-string-literal.description";
    public static final String VIEW_QUOTED_VCITEM_STRING_LITERAL_MESSAGE =
        "view-quoted-vcitem-string-literal.message";

    /**
     * A transformation paired with the quoted literal rule. Like the other transformation groups,
     * it has no message key.
     */
    public static final String VIEW_STRIP_QUOTED_VCITEM_STRING_LITERAL_LABEL =
        "view-strip-quoted-vcitem-string-literal.label";
    public static final String VIEW_STRIP_QUOTED_VCITEM_STRING_LITERAL_TIP =
        "view-strip-quoted-vcitem-string-literal.tip";
    public static final String VIEW_STRIP_QUOTED_VCITEM_STRING_LITERAL_DESCRIPTION =
        "view-strip-quoted-vcitem-string-literal.description";
        
    /**
     * The combobox range size rule. Its message has no placeholders.
     */
    public static final String LOV_RANGESIZE_LABEL = "lov-rangesize.label";
    public static final String LOV_RANGESIZE_TIP = "lov-rangesize.tip";
    public static final String LOV_RANGESIZE_DESCRIPTION = "lov-rangesize.description";
    public static final String LOV_RANGESIZE_MESSAGE = "lov-rangesize.message";

    /**
     * The read-only derived attribute rule. Its message takes one argument, {0}, the attribute
     * name.
     */
    public static final String LOV_READONLY_LABEL = "lov-readonly.label";
    public static final String LOV_READONLY_TIP = "lov-readonly.tip";
    public static final String LOV_READONLY_DESCRIPTION = "lov-readonly.description";
    public static final String LOV_READONLY_MESSAGE = "lov-readonly.message";
    
    /**
     * The recursive list binding rule. Its message takes three arguments: {0} the derived
     * attribute, {1} the attribute derived in turn, and {2} the recursion path, as its text words
     * them.
     */
    public static final String LOV_RECURSIVE_LABEL = "lov-recursive.label";
    public static final String LOV_RECURSIVE_TIP = "lov-recursive.tip";
    public static final String LOV_RECURSIVE_DESCRIPTION = "lov-recursive.description";
    public static final String LOV_RECURSIVE_MESSAGE = "lov-recursive.message";

    /**
     * The LOV switcher rule. Its message takes one argument, {0}, the view accessor name.
     */
    public static final String LOV_SWITCHER_LABEL = "lov-switcher.label";
    public static final String LOV_SWITCHER_TIP = "lov-switcher.tip";
    public static final String LOV_SWITCHER_DESCRIPTION = "lov-switcher.description";
    public static final String LOV_SWITCHER_MESSAGE = "lov-switcher.message";

    /**
     * The configuration name rule. Its message takes one argument, {0}, the name already in use.
     */
    public static final String CONFIG_NAME_LABEL = "config-name.label";
    public static final String CONFIG_NAME_TIP = "config-name.tip";
    public static final String CONFIG_NAME_DESCRIPTION = "config-name.description";
    public static final String CONFIG_NAME_MESSAGE = "config-name.message";

    /**
     * The pool size rule. Its message has no placeholders. The two groups that follow are
     * alternative transformations for the same conflict.
     */
    public static final String CONFIG_POOLSIZE_LABEL = "config-poolsize.label";
    public static final String CONFIG_POOLSIZE_TIP = "config-poolsize.tip";
    public static final String CONFIG_POOLSIZE_DESCRIPTION = "config-poolsize.description";
    public static final String CONFIG_POOLSIZE_MESSAGE = "config-poolsize.message";

    /**
     * A transformation that lowers the pool size setting to meet the limit.
     */
    public static final String CONFIG_ADJUSTPOOLSIZE_LABEL = "config-adjustpoolsize.label";
    public static final String CONFIG_ADJUSTPOOLSIZE_TIP = "config-adjustpoolsize.tip";
    public static final String CONFIG_ADJUSTPOOLSIZE_DESCRIPTION = "config-adjustpoolsize.description";

    /**
     * A transformation that raises the maximum pool size to meet the setting.
     */
    public static final String CONFIG_LIMITPOOLSIZE_LABEL = "config-limitpoolsize.label";
    public static final String CONFIG_LIMITPOOLSIZE_TIP = "config-limitpoolsize.tip";
    public static final String CONFIG_LIMITPOOLSIZE_DESCRIPTION = "config-limitpoolsize.description";

    /**
     * The lazy loading rule. Its message names two ways out, which match the two transformation
     * groups below.
     */
    public static final String CONFIG_LAZYLOADING_LABEL = "config-lazyloading.label";
    public static final String CONFIG_LAZYLOADING_TIP = "config-lazyloading.tip";
    public static final String CONFIG_LAZYLOADING_DESCRIPTION = "config-lazyloading.description";
    public static final String CONFIG_LAZYLOADING_MESSAGE = "config-lazyloading.message";

    /**
     * A transformation that turns lazy loading on in the configuration.
     */
    public static final String CONFIG_SETLAZYLOADING_LABEL = "config-setlazyloading.label";
    public static final String CONFIG_SETLAZYLOADING_TIP = "config-setlazyloading.tip";
    public static final String CONFIG_SETLAZYLOADING_DESCRIPTION = "config-setlazyloading.description";

    /**
     * A transformation that turns on copying of package XML in the project settings.
     */
    public static final String CONFIG_PACKAGEXML_LABEL = "config-packagexml.label";
    public static final String CONFIG_PACKAGEXML_TIP = "config-packagexml.tip";
    public static final String CONFIG_PACKAGEXML_DESCRIPTION = "config-packagexml.description";

    /**
     * The data source preference rule. Its message has no placeholders.
     */
    public static final String CONFIG_DATASOURCE_LABEL = "config-datasource.label";
    public static final String CONFIG_DATASOURCE_TIP = "config-datasource.tip";
    public static final String CONFIG_DATASOURCE_DESCRIPTION = "config-datasource.description";
    public static final String CONFIG_DATASOURCE_MESSAGE = "config-datasource.message";

    /**
     * A transformation that replaces the JDBC name with a data source.
     */
    public static final String CONFIG_CHANGE_DATASOURCE_LABEL = "config-change-datasource.label";
    public static final String CONFIG_CHANGE_DATASOURCE_TIP = "config-change-datasource.tip";
    public static final String CONFIG_CHANGE_DATASOURCE_DESCRIPTION = "config-change-datasource.description";

    /**
     * The SQL92 refresh rule. Its message takes one argument, {0}, the setting's subject.
     */
    public static final String REFRESH_LABEL = "refresh.label";
    public static final String REFRESH_TIP = "refresh.tip";
    public static final String REFRESH_DESCRIPTION = "refresh.description";
    public static final String REFRESH_MESSAGE = "refresh.message";

    /**
     * A transformation that resets auto refresh. Its tip text contains 'false' in single quotes,
     * which format would strip, so read it with get.
     */
    public static final String RESET_REFRESH_LABEL = "reset-refresh.label";
    public static final String RESET_REFRESH_TIP = "reset-refresh.tip";
    public static final String RESET_REFRESH_DESCRIPTION = "reset-refresh.description";

    /**
     * The SQL92 binding style rule. Its message writes ''{0}'' because MessageFormat turns a
     * doubled quote into one literal quote. For example, format(BINDINGSTYLE_MESSAGE, "Oracle")
     * yields "Binding style 'Oracle' is not supported in SQL92."
     */
    public static final String BINDINGSTYLE_LABEL = "bindingstyle.label";
    public static final String BINDINGSTYLE_TIP = "bindingstyle.tip";
    public static final String BINDINGSTYLE_DESCRIPTION = "bindingstyle.description";
    public static final String BINDINGSTYLE_MESSAGE = "bindingstyle.message";

    /**
     * A transformation that resets the binding style. Its tip text quotes 'JDBC', so use get
     * rather than format to keep the quotes.
     */
    public static final String RESET_BINDINGSTYLE_LABEL = "reset-bindingstyle.label";
    public static final String RESET_BINDINGSTYLE_TIP = "reset-bindingstyle.tip";
    public static final String RESET_BINDINGSTYLE_DESCRIPTION = "reset-bindingstyle.description";

    /**
     * This returns the shared static array itself. ListResourceBundle reads it once to build its
     * key lookup, so changing the array afterwards does not change loaded lookups.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * This stays null until the first getBundle call. It then keeps the bundle resolved for the
     * default locale at that moment, even if the default locale changes later.
     */
    private static ResourceBundle instance;

    /**
     * ResourceBundle.getBundle searches from the most specific locale name to the base. With a
     * default locale of en_US, AuditResourceBundle_en_US is not shown, so AuditResourceBundle_en
     * is chosen with this class as its parent. Both serve the same contents, because the subclass
     * overrides nothing.
     */
    public static final ResourceBundle getBundle() {
        if(instance == null) {
            instance = ResourceBundle.getBundle("oracle.jbo.dt.jdevx.audit.AuditResourceBundle");
        }
        return instance;
    }

    /**
     * getString throws MissingResourceException when the key is absent from the resolved bundle
     * and its parents. That means a typo in a key string fails at lookup time, not at compile
     * time.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }

    /**
     * res gives the same string as get and adds no formatting.
     */
    public static String res(String key) {
        return get(key);
    }

    /**
     * The stored text is used as a MessageFormat pattern. {n} is replaced by arguments[n], and a
     * placeholder with no matching argument stays in the output as written, such as "{1}". Single
     * quotes start quoted runs, so texts such as LOV_DESCRIPTION with 'List of Values' lose their
     * quotes here. Use get for texts with no placeholders.
     */
    public static String format(String key, Object... arguments) {
        return MessageFormat.format(get(key), arguments);
    }

    /**
     * Each row is a key and its text. ListResourceBundle matches rows by key, so the row order has
     * no effect on lookup. Description texts split over several lines are joined with +, and no
     * separator is added at the joins.
     */
    static final Object[][] contents = {
 { AUDIT_LABEL, "ADFbc Audit Rules" }, 
 { AUDIT_TIP, "Audit rules for Business Components." }, 
 { AUDIT_DESCRIPTION, "This category contains the audit rules for business components." }, 
 { AM_LABEL, "Application Module" },
 { AM_TIP, "Application Module Rules" },
 { AM_DESCRIPTION, "Application Module errors and warnings." }, 
 { CONFIG_LABEL, "Configuration" },
 { CONFIG_TIP, "Configuration Rules" },
 { CONFIG_DESCRIPTION, "Configuration errors and warnings." }, 
 { SQL92_LABEL, "SQL92" },
 { SQL92_TIP, "SQL92 Rules" },
 { SQL92_DESCRIPTION, "SQL92 errors and warnings." }, 
 { VIEW_LABEL, "View Object" },
 { VIEW_TIP, "View Object Rules" },
 { VIEW_DESCRIPTION,"audit rules applicable to View Objects." },
 { LOV_LABEL, "List of Values" },
 { LOV_TIP, "List of Values Rules" },
 { LOV_DESCRIPTION,"audit rules applicable to 'List of Values' definitions in View Objects." },
 { JAVA_PASSIVATE_LABEL, "Object can not be passivated." },
 { JAVA_PASSIVATE_TIP, "The Business Object can not be passivated because the java object has state." },
 { JAVA_PASSIVATE_DESCRIPTION, "This rule verifies whether the business object can be passivated." },
 { JAVA_PASSIVATE_MESSAGE, "This Business Object can not be passivated because class {0} contains state ({1})." },
 { VIEW_QUOTED_VCITEM_STRING_LITERAL_LABEL, "View criteria quoted string literal." },
 { VIEW_QUOTED_VCITEM_STRING_LITERAL_TIP, "View criteria items no longer require quotation marks around string literals." },
 { VIEW_QUOTED_VCITEM_STRING_LITERAL_DESCRIPTION, "Checks for legacy view criteria items using quotation marks around string literals." },
 { VIEW_QUOTED_VCITEM_STRING_LITERAL_MESSAGE, "View criteria item uses quotation marks around string literal. The query will not match unquoted values." },
 { VIEW_STRIP_QUOTED_VCITEM_STRING_LITERAL_LABEL, "Strip quotation marks from string literal." },
 { VIEW_STRIP_QUOTED_VCITEM_STRING_LITERAL_TIP, "Strip quotation marks from string literal." },
 { VIEW_STRIP_QUOTED_VCITEM_STRING_LITERAL_DESCRIPTION, "Strips quotation marks from in-memory view criteria item string literal." },
 { LOV_RANGESIZE_LABEL, "Fixed range size for combobox" },
 { LOV_RANGESIZE_TIP, "A fixed range size for a combobox is not recommended." },
 { LOV_RANGESIZE_DESCRIPTION, "Checks the range size of Lov bound to a combobox." },
 { LOV_RANGESIZE_MESSAGE, "This List Binding is bound to a Combobox. It is recomended to use a LOV Control for large Rowsets." },

 { LOV_READONLY_LABEL, "List Binding has readonly attributes" },
 { LOV_READONLY_TIP, "The LOV definition has a derived attribute, which is readonly." },
 { LOV_READONLY_DESCRIPTION, "Checks if the list binding contains a derived attribute that is readonly." + 
                              "If this attribute is not updateable at runtime, selecting a " + 
                              "different value with the LOV will cause an error." },
 { LOV_READONLY_MESSAGE, "Derived attribute {0} in this list binding is readonly. " },

 { LOV_RECURSIVE_LABEL, "List Binding is recursive" },
 { LOV_RECURSIVE_TIP, "Recursion detected in the definition of the LOV." },
 { LOV_RECURSIVE_DESCRIPTION, "Checks if the derived attributes of the LOV have LOV definitions." +
                               "If a derived attribute has an LOV, then verify if there is a " +
                               "recursive definition that would cause a conflict at runtime." },
 { LOV_RECURSIVE_MESSAGE, "Derived attribute {0} in this list binding has a list binding, which " + 
                           "has attribute {1} as derived attribute. " + 
                           "(This is recursive: {2})" },

 { LOV_SWITCHER_LABEL, "LOV switcher" },
 { LOV_SWITCHER_TIP, "Not all view accessors in the LOV switcher are refreshed on row change." },
 { LOV_SWITCHER_DESCRIPTION, "Check if the view accessors for an LOV with a switcher are refreshed on row change." },
 { LOV_SWITCHER_MESSAGE, "View accessor {0} in this list binding is not defined with row level binds." },

 { CONFIG_NAME_LABEL, "Configuration Name" },
 { CONFIG_NAME_TIP, "Configuration names must be valid and unique." },
 { CONFIG_NAME_DESCRIPTION, "Configuration names must be valid (no spaces or special characters) and unique (per application module)." },
 { CONFIG_NAME_MESSAGE, "Configuration names must be unique. {0} is already used." },

 { CONFIG_POOLSIZE_LABEL, "Pool Size" },
 { CONFIG_POOLSIZE_TIP, "Invalid poolsize" },
 { CONFIG_POOLSIZE_DESCRIPTION, "Pool size settings should not exceed the maximum poolsize" },
 { CONFIG_POOLSIZE_MESSAGE, "Reference pool size must not exceed maximum pool size." },

 { CONFIG_ADJUSTPOOLSIZE_LABEL, "Adjust Pool Size setting" },
 { CONFIG_ADJUSTPOOLSIZE_TIP, "Change the pool size setting to match the current pool size limit." },
 { CONFIG_ADJUSTPOOLSIZE_DESCRIPTION, "Resolve the conflict between the poolsize setting and the maximum poolsize by adjusting the pool size setting." },

 { CONFIG_LIMITPOOLSIZE_LABEL, "Adjust maximum Pool Size" },
 { CONFIG_LIMITPOOLSIZE_TIP, "Change the pool size limit to match the current size." },
 { CONFIG_LIMITPOOLSIZE_DESCRIPTION, "Resolve the conflict between the poolsize setting and the maximum poolsize by adjusting the maximum poolsize." },

 { CONFIG_LAZYLOADING_LABEL, "Lazy Loading" },
 { CONFIG_LAZYLOADING_TIP, "Lazy Loading setting conflicts with package" },
 { CONFIG_LAZYLOADING_DESCRIPTION, "Lazy loading can not be turned off if copying package XML files is disabled." },
 { CONFIG_LAZYLOADING_MESSAGE, "Lazy loading can not be turned off with the current project settings. Either enable copy package xml or enable lazy loading." },

 { CONFIG_SETLAZYLOADING_LABEL, "Enable lazy loading" },
 { CONFIG_SETLAZYLOADING_TIP, "Update lazy loading setting in the configuration." },
 { CONFIG_SETLAZYLOADING_DESCRIPTION, "Update lazy loading setting in the configuration." },

 { CONFIG_PACKAGEXML_LABEL, "Enable copying package XML" },
 { CONFIG_PACKAGEXML_TIP, "Change the project settings to copy package XML to the output directory." },
 { CONFIG_PACKAGEXML_DESCRIPTION, "Eager loading of BC4J objects can only be done if the package XML is present in the runtime classpath." },

 { CONFIG_DATASOURCE_LABEL, "Use JDBC DataSource" },
 { CONFIG_DATASOURCE_TIP, "The configuration defines a JDBC name, and the preference is set to use JDBC data source." },
 { CONFIG_DATASOURCE_DESCRIPTION, "The configuration defines a JDBC name, and the preference is set to use JDBC data source." },
 { CONFIG_DATASOURCE_MESSAGE, "The current role defines usage of JDBC data source as preference. The configuration should be changed to use a JDBC data source." },

 { CONFIG_CHANGE_DATASOURCE_LABEL, "Use JDBC DataSource" },
 { CONFIG_CHANGE_DATASOURCE_TIP, "Replace the JDBC name with a JDBC data source." },
 { CONFIG_CHANGE_DATASOURCE_DESCRIPTION, "Replace the JDBC name with a JDBC data source." },

 { REFRESH_LABEL, "Refresh setting is not SQL92 compliant." },
 { REFRESH_TIP, "The current setting for autorefresh is not SQL92 compliant." },
 { REFRESH_DESCRIPTION, "This rule verifies whether the auto refresh setting is SQL92 compliant." },
 { REFRESH_MESSAGE, "This setting for {0} is not supported in SQL92." },

 { RESET_REFRESH_LABEL, "Reset the AutoRefresh setting." },
 { RESET_REFRESH_TIP, "Set the AutoRefresh setting to 'false'" },
 { RESET_REFRESH_DESCRIPTION, "The AutoRefresh setting is not SQL92 compliant. This transformation resets it to 'false'." },

 { BINDINGSTYLE_LABEL, "bindingstyle setting is not SQL92 compliant." },
 { BINDINGSTYLE_TIP, "The current setting for binding style is not SQL92 compliant." },
 { BINDINGSTYLE_DESCRIPTION, "This rule verifies whether the bindingstyle setting is SQL92 compliant." },
 { BINDINGSTYLE_MESSAGE, "Binding style ''{0}'' is not supported in SQL92." },

 { RESET_BINDINGSTYLE_LABEL, "Reset the binding style setting." },
 { RESET_BINDINGSTYLE_TIP, "Set the binding style setting to 'JDBC'" },
 { RESET_BINDINGSTYLE_DESCRIPTION, "The binding style setting is not SQL92 compliant. This transformation resets it to 'JDBC'." },

 

 };

}
