package oracle.jbo.dt.migrate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ide.model.Project;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboView;

// ---------------------------------------------------------------------
// ---    File:        Migrate902Hints
// ---    Description: The class to support TL hints migration
// ---------------------------------------------------------------------
public class Migrate902Hints {

    // array of the available locales on the system
    static Locale[] _availableLocales = null;
    // table that uses the ISO3 language code name as keys to locales
    static HashMap _localeMap = new HashMap();

    // singleton
    static Migrate902Hints _hints = new Migrate902Hints();

    // ---------------------------------------------------------------------
    // ---    Migrate902Hints()
    // ---    Private default constructor
    // ---------------------------------------------------------------------
    private Migrate902Hints() {
        // The class path is restored in the finally block, so it is put back even if loading the
        // locales fails.
        String sClassPath = System.getProperty("java.class.path");
        try {
            // The class path is cleared while the available locales are
            // loaded and restored afterwards.
            System.setProperty("java.class.path", "");
            // Runs once, when the static singleton is created as the class initializes.
            _availableLocales = Locale.getAvailableLocales();
            for (int i = 0; i < _availableLocales.length; i++) {
                String sISO3Code = _availableLocales[i].getISO3Language();
                // Several locales share an ISO3 language, so the last one listed wins; only its
                // language is read later.
                _localeMap.put(sISO3Code, _availableLocales[i]);
            }
        } finally {
            System.setProperty("java.class.path", sClassPath);
        }
    }

    /**
     * Keys are matched against these names exactly or followed by an underscore suffix. Hints with
     * other names are left in place.
     */
    private final static String[] hintNames =
    { "LABEL", "TOOLTIP", "DISPLAYHINT", "CONTROLTYPE", "DISPLAYHEIGHT", "DISPLAYWIDTH", "FORMTYPE",
      "FMT_FORMATTER", "FMT_FORMAT" };

    // ---------------------------------------------------------------------
    // ---    getLocaleContextFromHintKey()
    // ---    parameters:       sValue - the string to parse for the ISO3
    // ---                                   for locale
    // ---    returns:          an instance of a LocaleContext for the ISO3
    // ---                      lanaguage specified by the sValue parameter.
    // ---------------------------------------------------------------------
    private static LocaleContext getLocaleContextFromHintKey(String sValue) {

        // Used when sValue holds no token at all, for example an empty string.
        String sLanguage = Locale.getDefault().getLanguage();
        String sCountry = "";
        String sRegion = "";

        StringTokenizer tokens = new StringTokenizer(sValue, "_", false);
        if (tokens.hasMoreTokens()) {
            sLanguage = tokens.nextToken();
        }
        // A three-letter code is mapped to its locale's language code, and two-letter codes pass
        // through as is. A code missing from _localeMap gives null here, and getLanguage then
        // throws.
        if (sLanguage.length() == 3) {
            Locale locale = (Locale)_localeMap.get(sLanguage.toLowerCase(Locale.ENGLISH));
            sLanguage = locale.getLanguage();
        }
        if (tokens.hasMoreTokens()) {
            sCountry = tokens.nextToken();
        }
        if (tokens.hasMoreTokens()) {
            sRegion = tokens.nextToken();
        }

        // The third token, if any, becomes the locale variant. "en_US" gives language en, country
        // US and an empty variant.
        Locale locale = new Locale(sLanguage, sCountry, sRegion);
        return new DefLocaleContext(locale);
    }

    // ---------------------------------------------------------------------
    // ---    migrateObjectAttribute()
    // ---    parameters:    attribute - the attribute to migrate
    // ---    return:        true if any changes were made, false otherwise
    // --- Migrates the TL UI hints in an attribute to TL hints.
    // ---------------------------------------------------------------------
    private static boolean migrateObjectAttribute(JboAttribute attribute) {
        // Iterating a clone lets removeUIHint drop keys inside the loop without changing the map
        // being iterated.
        HashMap hints = (HashMap)attribute.getUIHints().clone();
        if (hints.isEmpty()) {
            return false;
        }

        boolean bMods = false;

        Iterator keys = hints.keySet().iterator();
        // loop over all of the keys in the hash map
        while (keys.hasNext()) {

            String sKey = (String)keys.next();

            // loop through all of the known hint names looking for hint names
            // that have the hint substring in the hash key.  This loop is necesary
            // since a hint can be localized by adding an underscore and the ISO3
            // language name to the hint.  So the DISPLAYHINT may occur
            // as "DISPLAYHINT", "DISPLAYHINT_FRA", "DISPLAYHINT_ITA" or some other name.
            for (int j = 0; j < hintNames.length; j++) {
                // The underscore keeps a longer name such as "LABELX" from matching "LABEL"; for
                // the same reason FMT_FORMATTER never matches FMT_FORMAT.
                if (sKey.equals(hintNames[j]) || sKey.startsWith(hintNames[j] + "_")) {

                    String sValue = (String)hints.get(sKey);
                    // by default the language is the local language
                    String sLanguage = Locale.getDefault().getLanguage();

                    // if the key is a long 
                    // then lets see if it is a property of a different language
                    if (sKey.length() > hintNames[j].length()) {
                        // Strips the hint name and its underscore, so "LABEL_en_US" yields
                        // "en_US".
                        sLanguage = sKey.substring(hintNames[j].length() + 1);
                    }

                    // An unsuffixed key gets the default language, so its value becomes the
                    // resource for a locale with that language and no country.
                    LocaleContext localeContext = getLocaleContextFromHintKey(sLanguage);
                    // set the translated resource value
                    attribute.setAttributeResourceWithSuffix(hintNames[j], sValue, localeContext);
                    // remove the ui hint
                    attribute.removeUIHint(sKey);
                    bMods = true;
                }
            }
        }
        return bMods;
    }

    // ---------------------------------------------------------------------
    // ---    migrateJboObject()
    // ---    parameters:    jboObject - the jbo object to migrate
    // ---    returns:       void
    // ---    Migrates the ui hints from jdo objects to TL string providers.
    // ---    Once the migration is complete the files for the object are
    // ---    modified on disk.
    // ---------------------------------------------------------------------
    private static void migrateJboObject(JboObject jboObject) {

        // mark the items that need saving
        ArrayList attributes = jboObject.getAttributesList();

        boolean bNeedSave = false;

        for (int i = 0; i < attributes.size(); i++) {
            // Uses |= rather than || so every attribute is migrated even after one has already
            // reported a change.
            bNeedSave |= migrateObjectAttribute((JboAttribute)attributes.get(i));
        }

        // Both files are rewritten only when some hint moved. A failed save is printed, and the
        // remaining objects still migrate.
        if (bNeedSave) {
            try {
                jboObject.saveToJavaFile(true, true);
                jboObject.saveToXMLFile();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // ---------------------------------------------------------------------
    // ---    migrateViewObjectsHints()
    // ---    parameters:    application - the jdo application that contains
    // ---                                 the view objects to migrate
    // ---    returns:       void
    // ---    Migrates the ui hints from jdo objects to TL string providers.
    // ---------------------------------------------------------------------
    private static void migrateViewObjectsHints(JboApplication application) {
        HashMap viewObjects = application.getAllTypedLocalObjectsMap("ViewObject");
        if (viewObjects != null) {
            Iterator en = viewObjects.values().iterator();
            while (en.hasNext()) {
                JboView viewObject = (JboView)en.next();
                migrateJboObject(viewObject);
            }
        }
    }

    // ---------------------------------------------------------------------
    // ---    migrateEntityObjectsHints()
    // ---    parameters:    application - the jdo application that contains
    // ---                                 the entity objects to migrate
    // ---    returns:       void
    // ---    Migrates the ui hints from jdo objects to TL string providers.
    // ---------------------------------------------------------------------
    private static void migrateEntityObjectsHints(JboApplication application) {
        HashMap entityObjects = application.getAllTypedLocalObjectsMap("Entity");
        if (entityObjects != null) {
            Iterator en = entityObjects.values().iterator();
            while (en.hasNext()) {
                JboEntity entityObject = (JboEntity)en.next();
                migrateJboObject(entityObject);
            }
        }
    }

    // ---------------------------------------------------------------------
    // ---    migrateJboApplicationHints()
    // ---    parameters:    application - the jdo application to migrate
    // ---    returns:       void
    // ---------------------------------------------------------------------
    public static void migrateJboApplicationHints(JboApplication application) {
        // Entity objects are migrated before view objects.
        migrateEntityObjectsHints(application);
        migrateViewObjectsHints(application);
    }

    // ---------------------------------------------------------------------
    // ---    migrate902Hints()
    // ---------------------------------------------------------------------
    public static void migrate902Hints(Project project) throws Exception {
        // A project with no JboApplication is left untouched.
        JboApplication application = ProjectManager.getJboApplicationForProject(project);
        if (application != null) {
            migrateJboApplicationHints(application);
        }
    }

}
