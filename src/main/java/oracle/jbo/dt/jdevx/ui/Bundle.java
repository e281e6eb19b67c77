/*
 * Supplies the extension's display strings through static helpers backed by one cached
 * ResourceBundle. The first call to getBundle, which get, res and format all go through, asks
 * ResourceBundle.getBundle for this base name. That picks a locale class such as Bundle_ja for the
 * default locale and chains this class behind it, so any key a locale table lacks falls back to
 * the English text here. The contents array is the key/value table, served to ListResourceBundle
 * through getContents, and the String constants name its keys for callers.
 */
package oracle.jbo.dt.jdevx.ui;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * String resources holders for the extension.
 */
public class Bundle extends ListResourceBundle
{
    /**
     * Shared by every caller once set; it stays null until the first getBundle call and is not
     * reset afterwards.
     */
    private static ResourceBundle instance;
    
    /**
     * Loads lazily, using the JVM default locale at the moment of the first call, and returns that
     * same bundle after that even if the default locale later changes. With a Japanese default,
     * for example, the result is a Bundle_ja whose parent is this class; with an English one it is
     * Bundle_en, which adds nothing to this table.
     */
    public static final ResourceBundle getBundle() {
        if (instance == null) {
            instance = ResourceBundle.getBundle("oracle.jbo.dt.jdevx.ui.Bundle");
        }
        return instance;
    }
    
    /**
     * Throws MissingResourceException when neither the chosen locale table nor its parents hold
     * the key, NullPointerException for a null key, and ClassCastException if the stored value is
     * not a String; every value in the tables here is a String.
     */
    public static String get(String key) {
        return getBundle().getString(key);
    }
      
    /**
     * Performs the same lookup as get and throws the same exceptions, so the two can be used
     * interchangeably.
     */
    public static String res(String key) {
        return get(key);
    }
    
    /**
     * Runs the looked-up text as a MessageFormat pattern, so {0}, {1} and so on are replaced by
     * the arguments in order; for example, a pattern "Open {0}" with argument "Dept" gives "Open
     * Dept". A single quote in the pattern acts as a quoting mark, not a literal character, so
     * text meant for this method needs two quotes to show one apostrophe.
     */
    public static String format(String key, Object... arguments) {
        return MessageFormat.format(get(key), arguments);
    }
    
    /**
     * ListResourceBundle calls this when it builds its lookup table, and throws
     * NullPointerException if any key or value in the returned pairs is null.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, English text} pair. The key string must match the constant of the same
     * name below and the key used in Bundle_ja; otherwise a Japanese lookup falls back to this
     * English text.
     */
    static final Object[][] contents =
    {
        {"EXTENSION_NAME",          "ADF Business Components"},
        {"EXTENSION_OWNER",         "Oracle Corporation"},
        {"AO_CC",                   "Cue Cards"},
        {"AO_TU",                   "Tutorials"},
        {"AO_SA",                   "Samples" },
        {"AO_DH",                   "Detailed Help"},
        {"GALLERY_ADFBC",           "ADF Business Components"},
        {"GALLERY_XML",             "XML"},
        {"GALLERY_SECURITY",        "Security"},
        {"AO_TITLE",                "Business Components"},
        {"AO_DESCR",       
         "ADF Business Components and JDeveloper simplify the development, delivery, and "+
         "customization of business applications for the Java EE platform. ADF Business Components "+
         "addresses these tasks through its library of reusable software components and through "+
         "the supporting design time facilities in JDeveloper. Most importantly, developers save "+
         "time using ADF Business Components since the JDeveloper design time makes typical "+
         "development tasks entirely declarative.", },
        {"AO_AM_LABEL",             "Application Module"},
        {"AO_AM_DESCR",             
         "Application modules are for assembling, packaging, and deploying the view objects and business services of an application."},
        {"AO_AS_LABEL",             "Association"},
        {"AO_AS_DESCR",             
         "Associations are for relating and composing your entity objects to capture all their relationships."},
        {"AO_DO_LABEL",             "Domain"},
        {"AO_DO_DESCR",             
         "Settings defined for a domain are applied to attributes of Business Components created "+
         "with the domain as their type, by default. The settings can be further restricted for "+
         "these attributes."},
        {"AO_EO_LABEL",             "Entity Object"},
        {"AO_EO_DESCR",             
         "Entity objects are used to encapsulate the business logic and database storage details of your business entities."},
        {"AO_VR_LABEL",             "Validation Rule"},
        {"AO_VR_DESCR",             
         "Declarative validation rules along with the validation framework take care of the "+
         "complexities of batching validation exceptions, which frees the developer to concentrate "+
         "on their application's specific validation rule logic."},
        {"AO_VO_LABEL",             "View Object"},
        {"AO_VO_DESCR",             
         "View objects are for joining, filtering, projecting, and sorting your business data for the specific needs of a given application task."},  
        {"AO_VL_LABEL",             "View Link"},
        {"AO_VL_DESCR",             
         "View Links are used for coordinating hierarchies of master-detail view objects."},
        
        {"TECH_NAME",               "ADF Business Components"},
        {"TECH_DESCRIPTION",        
         "ADF Business Components is the business services API provided by the Oracle "+
         "Application Development Framework (Oracle ADF).  ADF Business Components governs "+
         "interaction between the rest of the application and the data stored in the datasource, "+
         "providing validation, specific services, and other business logic."},
        {"JSP_TECH_NAME",           "JSP for Business Components"},
        {"JSP_TECH_DESCRIPTION",    
         "JSP for Business Components is built using the combined technologies of standard "+
         "JavaServer Pages and ADF Business Components. Web page designers can use the "+
         "tag-based approach to generate databound JSP applications with ADF Business "+
         "Components-specific tags. This technology scope is provided to support users of this "+
         "older technology."},
    };
    
    /**
     * Key names for callers. Each is equal to its own identifier and to a key in the contents
     * table, so passing one to get returns that entry's text.
     */
    public static final String EXTENSION_NAME       = "EXTENSION_NAME";
    public static final String EXTENSION_OWNER      = "EXTENSION_OWNER";

    public static final String AO_CC                = "AO_CC";
    public static final String AO_TU                = "AO_TU";
    public static final String AO_SA                = "AO_SA";
    public static final String AO_DH                = "AO_DH";
    public static final String GALLERY_ADFBC        = "GALLERY_ADFBC";
    public static final String GALLERY_XML          = "GALLERY_XML";
    public static final String GALLERY_SECURITY     = "GALLERY_SECURITY";
    public static final String AO_TITLE             = "AO_TITLE";
    public static final String AO_DESCR             = "AO_DESCR";
    public static final String AO_AM_LABEL          = "AO_AM_LABEL";
    public static final String AO_AM_DESCR          = "AO_AM_DESCR";
    public static final String AO_AS_LABEL          = "AO_AS_LABEL";
    public static final String AO_AS_DESCR          = "AO_AS_DESCR";
    public static final String AO_DO_LABEL          = "AO_DO_LABEL";
    public static final String AO_DO_DESCR          = "AO_DO_DESCR";
    public static final String AO_EO_LABEL          = "AO_EO_LABEL";
    public static final String AO_EO_DESCR          = "AO_EO_DESCR";
    public static final String AO_VR_LABEL          = "AO_VR_LABEL";
    public static final String AO_VR_DESCR          = "AO_VR_DESCR";
    public static final String AO_VO_LABEL          = "AO_VO_LABEL";
    public static final String AO_VO_DESCR          = "AO_VO_DESCR";
    public static final String AO_VL_LABEL          = "AO_VL_LABEL";
    public static final String AO_VL_DESCR          = "AO_VL_DESCR";
    
    /**
     * Like the keys above, these must match the last four rows of the contents table.
     */
    public static final String TECH_NAME            = "TECH_NAME";
    public static final String TECH_DESCRIPTION     = "TECH_DESCRIPTION";
    public static final String JSP_TECH_NAME        = "JSP_TECH_NAME";
    public static final String JSP_TECH_DESCRIPTION = "JSP_TECH_DESCRIPTION";
}
