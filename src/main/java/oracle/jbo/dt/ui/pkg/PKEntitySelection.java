package oracle.jbo.dt.ui.pkg;

import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.module.AMWizard;

/**
 * Package Wizard entry holding a table and the entity and view names
 * derived from it.
 */
public class PKEntitySelection
{
    // Application
    protected JboApplication app = null;

    // database table name
    protected String         tableName;
    // entity name
    protected String         entityName = null;
    // view name
    protected String         viewName   = null;
    // target package
    protected JboPackage     pkg;

    // package name, used when no package object is set
    protected String         pkName;
    // to track whether this entry was initialized from the table
    // or from an existing entity
    protected boolean        bTable     = true;

    /**
     * The package name is cached only when a package is given. With a null package it stays null
     * until setPackageName is called.
     */
    public PKEntitySelection(JboApplication myApp, JboPackage myPkg, String tblName)
    {
        this.app = myApp;
        tableName = tblName;
        pkg = myPkg;
        if (pkg != null)
        {
            pkName = this.pkg.getPackageName();
        }
    }
    
    public PKEntitySelection(JboPackage myPkg, String tblName) 
    {
        // The application is taken from the package, so a null package leaves app null for all
        // later name derivation.
        this(myPkg != null ? myPkg.getApplication() : null, myPkg, tblName);
    }

    public boolean isFromTable()
    {
        return bTable;
    }

    public void setFromTable(boolean bTab)
    {
        bTable = bTab;
    }

    public String getEntityName()
    {
        return entityName;
    }

    public String getViewName()
    {
        return viewName;
    }

    public String getTableName()
    {
        return tableName;
    }

    public void setTableName(String name)
    {
        tableName = name;
    }

    public String getPackageName()
    {
        // A package object takes precedence, so setPackageName has no visible effect while a
        // package is set.
        return pkg != null ? pkg.getPackageName() : pkName;
    }

    public JboPackage getPackage()
    {
        return pkg;
    }

    public void setPackage(JboPackage myPkg)
    {
        // pkName is refreshed only when the package really changes, so a name set through
        // setPackageName survives re-setting the same package.
        if (pkg != myPkg)
        {
            pkg = myPkg;
            pkName = pkg != null ? pkg.getPackageName() : null;
        }
    }

    public void setPackageName(String pkgName)
    {
        pkName = pkgName;
    }

    public void setEntityName(String eoName)
    {
        entityName = eoName;
    }

    public void setViewName(String voName)
    {
        viewName = voName;
    }

    public String toString()
    {
        // With neither name chosen, the entry shows just the table name.
        if (entityName == null && viewName == null)
        {
            return tableName;
        }
        String eoName = entityName != null ? entityName : getDefaultEntityName(
                app, pkg, tableName, null, this.isFromTable());
        String voName = viewName;
        if (voName == null)
        {
            // The default view name is derived from the default entity name, not from an
            // explicitly set entityName.
            String defEOName = getDefaultEntityName(app, pkg, tableName, null, this.isFromTable());
            voName = getDefaultViewName(app, pkg, defEOName, null);
        }
        Object[] args = { tableName, eoName, voName };
        return Res.format(Res.TABLE_ENTITY_VIEW_NAME, args);
    }
    
    /**
    * convert Business Component names to a base name without the AO suffix
    */
    public static String getBaseEntityName(JboBaseObject eo, String suffix)
    {
        String name = eo.getName();
        return getBaseEntityName(name, suffix);
    }
    
   /**
    * convert Business Component names to a base name without the AO suffix
    */
    public static String getBaseEntityName(String name, String suffix)
    {
        // The suffix is removed at most once. For example, "EmpEO" with "EO" gives "Emp". A null
        // suffix returns the name unchanged.
        if (suffix != null)
        {
            if (name.endsWith(suffix))
            {
               name = name.substring(0, name.length()-suffix.length());
            }
        }
        return name;
    }

    /**
    * get the entity name for this entity configuration
    */
    public static String getEntityName(JboPackage pkg, PKEntitySelection item, String suffix)
    {
        return getEntityName(pkg, item, suffix, true);
    }

    /**
    * get the entity name for this entity configuration
    */
    public static String getEntityName(JboPackage pkg, PKEntitySelection item, String suffix, boolean bIsFromTable)
    {
        String eoName = item.entityName;
        if (eoName == null)
        {
            eoName = getDefaultEntityName(item.app, pkg, item.tableName, suffix, bIsFromTable);
        }
        else
        {
            // An explicit name is only made unique when a package is known. Otherwise it is
            // returned as entered.
            if (pkg != null)
            {
                eoName = pkg.getUniqueChildName(eoName, true, JboEntity.getDefaultNameSuffix(item.app));
            }
        }
        return eoName;
    }

    public static String getViewName(JboApplication app, JboPackage pkg, String eoName, PKEntitySelection item, String viewSuffix)
    {
        // item may be null, which always yields a derived default name.
        String voName = item != null ? item.viewName : null;
        if (voName == null)
        {
            voName = getDefaultViewName(app, pkg, eoName, viewSuffix);
        }
        else
        {
            // make sure we generate a unique name:
            if (pkg != null)
            {
                voName = pkg.getUniqueChildName(voName, true, JboView.getDefaultNameSuffix(app));
            }
        }
        return voName;
    }

    public static String getDefaultViewName(JboApplication app, JboPackage pkg, String eoName, String suffix)
    {
        // maybe the entity name ends with the AO suffix: Employees_Entity, but for deriving the view
        // we want to see Employees, so strip the suffix:
        eoName = JboUtil.stripSuffixIfExists(eoName, JboEntity.getDefaultNameSuffix(app));
        String appsSuffix = JboView.getDefaultNameSuffix(app);
        if (suffix == null)
        {
            // "View" is appended only when the application has no view suffix of its own, so the
            // two are never combined. For example, "Emp" becomes "EmpView", or "Emp" plus the
            // application suffix.
            suffix = appsSuffix != null && appsSuffix.length() > 0 ? "" : "View";
        }
        String voName = eoName + suffix;
        // Without a package the name is neither capitalised nor checked for uniqueness. The
        // application suffix is simply appended.
        return pkg != null ? pkg.getUniqueChildName(JboFileUtil.toUpperFirstChar(voName), true, appsSuffix) : voName + appsSuffix;
    }

    /**
     * Returns a name suggestion for a business component entity based on a specific table name.
     * @param tableName table name
     * @param suffix class name suffix
     */
    protected static String getDefaultEntityName(JboApplication app, JboPackage pkg, String tableName, String suffix)
    {
        return getDefaultEntityName(app, pkg, tableName, suffix, true);
    }

   /**
    * Returns a name suggestion for a business component entity based on a specific table name.
    * @param tableName table name
    * @param suffix class name suffix
    */
    public static String getDefaultEntityName(JboApplication app, JboPackage pkg, String tableName, String suffix, boolean bFromTable)
    {
        // A null suffix counts as empty.
        if (suffix == null)
        {
            suffix = "";
        }
        // Only table-based entries run the table name through the Java-name conversion. Otherwise
        // tableName already holds an entity name.
        String eoName = (bFromTable ? JboFileUtil.getJavaName(null, JboFileUtil.getTable(tableName), true, true) : tableName) + suffix;
        eoName = JboFileUtil.toUpperFirstChar(eoName);
        String appsSuffix = JboEntity.getDefaultNameSuffix(app);
        return pkg != null ? pkg.getUniqueChildName(JboFileUtil.toUpperFirstChar(eoName), true, appsSuffix) : eoName + appsSuffix;
    }

    public static String getDefaultAppModuleName(JboApplication app, JboPackage pkg, String suffix)
    {
        String defaultAMName = null;
        // The application itself is excluded. From a real package, the first app module found is
        // reused, and HashMap order decides which one when there are several.
        if (pkg != null && !(pkg instanceof JboApplication))
        {
            HashMap ht = pkg.getAllTypedObjectsMap("AppModule");
            for (Iterator en=ht.values().iterator(); en.hasNext();)
            {
                JboAppModule am = (JboAppModule)en.next();
                defaultAMName = am.getName();
                break;    
            }
        }
        return defaultAMName != null ? defaultAMName : getDefaultUniqueAppModuleName(app, pkg, suffix);
    }
    
    public static String getDefaultUniqueAppModuleName(JboApplication app, JboPackage pkg, String suffix)
    {
        // A fresh name is always built from the wizard's base name, made unique within the package
        // when one is given.
        String defaultAMName = AMWizard.DEFAULT_BASE_AM_NAME;
        String appsSuffix = JboAppModule.getDefaultNameSuffix(app);
        return pkg != null ? 
            pkg.getUniqueChildName(JboFileUtil.toUpperFirstChar(defaultAMName), true, appsSuffix) : 
            defaultAMName + appsSuffix;
    }
}
