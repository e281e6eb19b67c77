/*
 * Keeps the column layout of a view-object attributes table and saves it to a properties file:
 * which columns exist, the order and widths shown, and the primary sort. The constructor loads the
 * file and builds the column list. Building the list also fills two static lookups, by header text
 * and by id, which getColumnSetting and the VoeColumnSetting string parser depend on, so a helper
 * must be constructed before any saved layout string is parsed. Layouts are stored under an
 * object's full name or under a shared default key. The default layout and the list of pages to
 * notify are static and shared by all instances.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.table.TableColumn;

import oracle.jbo.dt.jdevx.ui.xmlef.resource.SchemaResources;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.util.JbuUtil;

public class VoeAttrColumnHelper
{
    /**
     * Each displayer is built from a key string and a header text; the header text is what table
     * columns are later matched against.
     */
    protected final static VoeColumnDisplayer COL_NAME              = new VoeColumnDisplayer("COL_NAME", SchemaResources.NAME_LABEL);

    protected final static VoeColumnDisplayer COL_INDEX                = new VoeColumnDisplayer("COL_INDEX", Res.getString(Res.COL_SOURCE_ORDER));

    protected final static VoeColumnDisplayer COL_TYPE              = new VoeColumnDisplayer("COL_TYPE", SchemaResources.EOATTR_TYPE_LABEL);
    protected final static VoeColumnDisplayer COL_ALIASNAME         = new VoeColumnDisplayer("COL_ALIASNAME",  SchemaResources.VOA_ALIASNAME_LABEL);
    protected final static VoeColumnDisplayer COL_USAGE             = new VoeColumnDisplayer("COL_USAGE", Res.getString(Res.USAGE));
    protected final static VoeColumnDisplayer COL_INFO              = new VoeColumnDisplayer("COL_INFO", Res.getString(Res.INFO));
    protected final static VoeColumnDisplayer COL_LOV               = new VoeColumnDisplayer("COL_LOV", "LOV");
    protected final static VoeColumnDisplayer COL_DISPLAY_NAME      = new VoeColumnDisplayer("COL_DISPLAY_NAME", JbuUtil.stripMnemonic(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.getString(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.DISPLAY_NAME)));
    protected final static VoeColumnDisplayer COL_DESCRIPTION       = new VoeColumnDisplayer("COL_DESCRIPTION", JbuUtil.stripMnemonic(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.getString(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.DESCRIPTION)));

    protected final static VoeColumnDisplayer COL_DISCRIMINATOR     = new VoeColumnDisplayer("COL_DISCRIMINATOR", SchemaResources.DISCRIMINATOR_LABEL);
    protected final static VoeColumnDisplayer COL_DISCRIMINATORTYPE = new VoeColumnDisplayer("COL_DISCRIMINATORTYPE", Res.getString(Res.COL_DISCRIMINATORTYPE));
    protected final static VoeColumnDisplayer COL_DISCRIMINATORVALUE= new VoeColumnDisplayer("COL_DISCRIMINATORVALUE", JbuUtil.stripMnemonic(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.getString(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.SUBTYPE_VALUE)));
    protected final static VoeColumnDisplayer COL_EFFSTARTDATE      = new VoeColumnDisplayer("COL_EFFSTARTDATE", Res.getString(Res.COL_EFFSTARTDATE));
    protected final static VoeColumnDisplayer COL_EFFENDDATE        = new VoeColumnDisplayer("COL_EFFENDDATE", Res.getString(Res.COL_EFFENDDATE));
    protected final static VoeColumnDisplayer COL_SQLTYPE           = new VoeColumnDisplayer("COL_SQLTYPE", Res.getString(Res.COL_SQLTYPE));
    protected final static VoeColumnDisplayer COL_ENTITYATTR        = new VoeColumnDisplayer("COL_ENTITYATTR", Res.getString(Res.COL_ENTITYATTR));
    protected final static VoeColumnDisplayer COL_SCHEMAOBJECT      = new VoeColumnDisplayer("COL_SCHEMAOBJECT", SchemaResources.SCHEMA_OBJ_LABEL);
    protected final static VoeColumnDisplayer COL_UPDATABLE         = new VoeColumnDisplayer("COL_UPDATABLE", SchemaResources.UPDATABLE_LABEL);
    protected final static VoeColumnDisplayer COL_VALUETYPE         = new VoeColumnDisplayer("COL_VALUETYPE", JbuUtil.stripMnemonic(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.getString(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.VALUE_TYPE)));
    protected final static VoeColumnDisplayer COL_VALUE             = new VoeColumnDisplayer("COL_VALUE", JbuUtil.stripMnemonic(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.getString(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.VALUE)));
    protected final static VoeColumnDisplayer COL_MAPPED            = new VoeColumnDisplayer("COL_MAPPED", SchemaResources.MAPPED_LABEL);
    protected final static VoeColumnDisplayer COL_PRIMARYKEY        = new VoeColumnDisplayer("COL_PRIMARYKEY", SchemaResources.PRIMARYKEY_LABEL);
    protected final static VoeColumnDisplayer COL_SELECTEDINQUERY   = new VoeColumnDisplayer("COL_SELECTEDINQUERY", SchemaResources.SELECTEDINQUERY_LABEL);
    protected final static VoeColumnDisplayer COL_QUERIABLE         = new VoeColumnDisplayer("COL_QUERIABLE", SchemaResources.QUERIABLE_LABEL);
    protected final static VoeColumnDisplayer COL_PASSIVATE         = new VoeColumnDisplayer("COL_PASSIVATE", SchemaResources.VOA_PASSIVATE_LABEL);
    protected final static VoeColumnDisplayer COL_PROPERTY_SET      = new VoeColumnDisplayer("COL_PROPERTY_SET", SchemaResources.PROPERTY_SET_LABEL);

    protected final static VoeColumnDisplayer COL_LABEL             = new VoeColumnDisplayer("COL_LABEL", SchemaResources.LABEL);
    protected final static VoeColumnDisplayer COL_TOOPTIP           = new VoeColumnDisplayer("COL_TOOPTIP", SchemaResources.TOOL_TIP);
    protected final static VoeColumnDisplayer COL_CONTROLTYPE       = new VoeColumnDisplayer("COL_CONTROLTYPE", SchemaResources.HINT_TYPE_LABEL);
    protected final static VoeColumnDisplayer COL_DISPLAYHINT       = new VoeColumnDisplayer("COL_DISPLAYHINT", SchemaResources.DISPLAY_HINT);
    protected final static VoeColumnDisplayer COL_DISPLAYWIDTH      = new VoeColumnDisplayer("COL_DISPLAYWIDTH", SchemaResources.DISPLAY_WIDTH);
    protected final static VoeColumnDisplayer COL_DISPLAYHEIGHT     = new VoeColumnDisplayer("COL_DISPLAYHEIGHT", SchemaResources.DISPLAY_HEIGHT);
    protected final static VoeColumnDisplayer COL_FORMATTYPE        = new VoeColumnDisplayer("COL_FORMATTYPE", SchemaResources.FORMAT_TYPE);
    protected final static VoeColumnDisplayer COL_FORMAT            = new VoeColumnDisplayer("COL_FORMAT", SchemaResources.FORMAT);
    protected final static VoeColumnDisplayer COL_FIELDORDER        = new VoeColumnDisplayer("COL_FIELDORDER", SchemaResources.FIELD_ORDER);
    protected final static VoeColumnDisplayer COL_CATEGORY          = new VoeColumnDisplayer("COL_CATEGORY", SchemaResources.CATEGORY_HINT);
    protected final static VoeColumnDisplayer COL_FORMTYPE          = new VoeColumnDisplayer("COL_FORMTYPE", SchemaResources.FORM_TYPE);
    protected final static VoeColumnDisplayer COL_AUTOSUBMIT        = new VoeColumnDisplayer("COL_AUTOSUBMIT", SchemaResources.AUTOSUBMIT);

    /**
     * Localized texts returned by the static formatters at the end of this class as table cell
     * values.
     */
    protected final static String       VAL_UPDATEABLE_WHILE_NEW=  JbuUtil.stripMnemonic(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.WHILE_NEW));
    protected final static String       VAL_UPDATEABLE_ALWAYS   = JbuUtil.stripMnemonic(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.ALWAYS));
    protected final static String       VAL_UPDATEABLE_NEVER    = JbuUtil.stripMnemonic(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.NEVER));
    protected final static String       VAL_DISCRIMINATORTYPE_EO= JbuUtil.stripMnemonic(oracle.jbo.dt.ui.view.Res.getString(oracle.jbo.dt.ui.view.Res.DISCR_EO));
    protected final static String       VAL_DISCRIMINATORTYPE_VO= JbuUtil.stripMnemonic(oracle.jbo.dt.ui.view.Res.getString(oracle.jbo.dt.ui.view.Res.DISCR_VO));
    protected final static String       VAL_VALUETYPE_LITERAL      = JbuUtil.stripMnemonic(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.getString(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.VALUE_LITERAL));
    protected final static String       VAL_VALUETYPE_EXPRESSION   = JbuUtil.stripMnemonic(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.getString(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.VALUE_EXPRESSION));
    protected final static String       VAL_VALUETYPE_SQL          = JbuUtil.stripMnemonic(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.getString(oracle.jbo.dt.jdevx.ui.xmlef.gui.attr.Res.VALUE_SQL));

    protected final static String       VAL_TRUE                = Res.getString(Res.VAL_TRUE);
    protected final static String       VAL_FALSE               = Res.getString(Res.VAL_FALSE);

    /**
     * Property key under which the layout chosen as default is stored, next to the per-object
     * keys.
     */
    private final static String VOATTR_DEFAULT_SETTING = "DEFAULT";

    /**
     * Holds serialized VoeColumnSetting strings keyed by object full name or by
     * VOATTR_DEFAULT_SETTING; it is empty when the file could not be read.
     */
    private Properties m_columnProps = null;

    private String m_propFileName = null;
    /**
     * These three lists are built lazily by their getters and cached per instance.
     */
    private ArrayList<VoeColumnDisplayer> m_allColumns = null;
    private ArrayList<VoeColumnDisplayer> m_fixedColumns = null;
    private ArrayList<VoeColumnDisplayer> m_numericColumns = null;

    /**
     * Static, so one cached default is shared by every helper instance; it is set lazily by
     * getDefaultSettings and replaced by setColumnPropertyAsDefault.
     */
    private static VoeColumnSetting m_defaultSettings = null;
    private static VoeColumnSetting m_systemDefaultSettings = null;

    /**
     * Keyed by getName() and looked up with a table column's header value, so a header only
     * resolves if it equals a displayer's name; the id map serves the saved strings.
     */
    private static HashMap<String, VoeColumnDisplayer> m_columnNameHash = new HashMap<String, VoeColumnDisplayer>();
    private static HashMap<String, VoeColumnDisplayer> m_columnIdHash = new HashMap<String, VoeColumnDisplayer>();
    /**
     * Pages told through resetColumnSetting when the default layout changes; a page stays
     * referenced here until removeVoAttrPageListener is called.
     */
    private static ArrayList<VoeAttributesPage> m_pages = new ArrayList<VoeAttributesPage>();

    public VoeAttrColumnHelper(String propFileName)
    {
        // The properties must be loaded before any getter reads them, and getAllColumns runs here
        // so the static lookups are filled as soon as a helper exists.
        m_propFileName = propFileName;
        m_columnProps = getProperty(propFileName);
        getAllColumns();
    }

    protected Properties getProperties()
    {
        return m_columnProps;
    }
    
    protected String getColumnProperty(String key)
    {
        return m_columnProps.getProperty(key);
    }
        
    /**
     * Walks the table's columns in view order, recording each column's displayer and current
     * width, then adds the primary sort if the table has a sorter.
     */
    protected static VoeColumnSetting getColumnSetting(JTable table)
    {
        Enumeration<TableColumn> tableColumns = table.getColumnModel().getColumns();
        TableColumn tableColumn;
        VoeColumnSetting settings = new VoeColumnSetting();
        while( tableColumns.hasMoreElements() )
        {
            tableColumn = tableColumns.nextElement();
            // A header that matches no known displayer yields null, and that null is still
            // recorded with the width.
            VoeColumnDisplayer colDisplayer = m_columnNameHash.get(tableColumn.getHeaderValue());
            settings.addColumn(colDisplayer, tableColumn.getWidth());
        }
        RowSorter sorter = table.getRowSorter();
        if (sorter != null){
            List<? extends RowSorter.SortKey> keys = sorter.getSortKeys();
            // Only the first sort key is kept, so a secondary sort on other columns is not saved.
            if (keys.size() > 0){
                RowSorter.SortKey key = keys.get(0);
                // Sort keys hold model column indexes, while the column model is in view order, so
                // the index is converted before the TableColumn is fetched.
                int index = table.convertColumnIndexToView(key.getColumn());
                if (index < table.getColumnModel().getColumnCount()){
                    tableColumn = table.getColumnModel().getColumn(index);
                    VoeColumnDisplayer colDisplayer = m_columnNameHash.get(tableColumn.getHeaderValue());
                    settings.setSortedColumn(colDisplayer);
                    settings.setSortOrder(key.getSortOrder());
                }                
            }
        }

        return settings;
    }
    
    /**
     * Makes the table's current layout the default for all objects: every per-object layout is
     * dropped, the new default is cached, registered pages are reset, and the default is written
     * to the file.
     */
    protected void setColumnPropertyAsDefault(JTable table)
    {
        // Clearing first means every object that had its own layout falls back to the new default
        // on the next getDisplaySetting.
        m_columnProps.clear();
        m_defaultSettings = getColumnSetting(table);
        // The static default is replaced before the pages are reset, so a page that asks
        // getDefaultSettings during its reset sees the new layout.
        for (VoeAttributesPage page : m_pages)
            page.resetColumnSetting();
        // Storing the default also saves the file, which persists the clear above along with it.
        setColumnProperty(VOATTR_DEFAULT_SETTING, m_defaultSettings.toString());
    }

        
    protected void setColumnProperty(String key, JTable table)
    {
        setColumnProperty(key, getColumnSetting(table).toString());
    }
    
    /**
     * A null value removes the key instead of storing it; every change rewrites the whole file at
     * once.
     */
    private void setColumnProperty(String key, String value)
    {
        if (value == null)
            m_columnProps.remove(key);
        else
            m_columnProps.put(key, value);
        
        saveProperties();
    }
       
    /**
     * Any failure to open or read the file is swallowed, so callers get a Properties object, empty
     * when the file is missing, rather than an exception.
     */
    private Properties getProperty(String propFileName)
    {
        Properties props = null;

        try
        {
             props = new Properties();
              InputStream  in = new FileInputStream(propFileName);
              props.load(in);
              in.close();
        }
        catch(Exception ex)
        {
        }
        return props;
    }    
   
    /**
     * Writes the full property set over the file; nothing is written while the properties are
     * null, and write errors are ignored.
     */
    private  void  saveProperties()
    {

        if (m_columnProps != null)
        {
            try
            {
                OutputStream out = new FileOutputStream(m_propFileName);
                try
                {
                    m_columnProps.store(out, "JBO VO Attribute Column Properties");
                }
                finally
                {
                    out.close();
                }
             }
             catch(Exception ex)
             {
             }
        } 
    } 

    /**
     * Returns the saved column setting for the object if found,
     * otherwise the default column setting.
     */
    protected final VoeColumnSetting getDisplaySetting(JboBaseObject object)
    {
        String columnSettings = null;
        
        // Looks the object up by its full name; a null object or an object with no saved entry
        // gets the shared default layout.
        columnSettings = (object != null) ? getColumnProperty(object.getFullName()) : null;
        if (columnSettings != null)
            return new VoeColumnSetting(columnSettings);
            
        return getDefaultSettings();
    }
    
    protected final VoeColumnSetting getDefaultSettings()
    {
        // Resolved once: the saved DEFAULT entry if present, otherwise the built-in layout, and
        // then cached in the static field.
        if (m_defaultSettings == null)
        {
            String columnSettings = getColumnProperty(VOATTR_DEFAULT_SETTING);
            if (columnSettings != null)
                m_defaultSettings = new VoeColumnSetting(columnSettings);
            else
                m_defaultSettings = getSystemDefaultSettings();
        }
            
        return m_defaultSettings;
    }
    
    protected final VoeColumnSetting getSystemDefaultSettings()
    {
        // Built-in layout of Name, Type, Alias name, Usage and Info with no sort and width -1,
        // created once and shared.
        if (m_systemDefaultSettings == null)
            m_systemDefaultSettings = new VoeColumnSetting(true);
        return m_systemDefaultSettings;
    }

    protected static void addVoAttrPageListener(VoeAttributesPage page)
    {
        // Registered pages receive resetColumnSetting calls from setColumnPropertyAsDefault.
        m_pages.add(page);
    }

    protected static void removeVoAttrPageListener(VoeAttributesPage page)
    {
        m_pages.remove(page);
    }

    /**
     * Defines every column a user can pick, in this order, and registers each one in the static
     * name and id maps the first time an instance asks.
     */
    protected ArrayList<VoeColumnDisplayer> getAllColumns()
    {
        if (m_allColumns == null)
        {
            m_allColumns = new ArrayList<VoeColumnDisplayer>();
            m_allColumns.add(COL_INDEX);
            m_allColumns.add(COL_NAME);
            m_allColumns.add(COL_TYPE);
            m_allColumns.add(COL_ALIASNAME);
            m_allColumns.add(COL_USAGE);
            m_allColumns.add(COL_INFO);
            m_allColumns.add(COL_LOV);
            m_allColumns.add(COL_DISPLAY_NAME);
            m_allColumns.add(COL_DESCRIPTION);
            m_allColumns.add(COL_DISCRIMINATOR);
            m_allColumns.add(COL_DISCRIMINATORTYPE);
            m_allColumns.add(COL_DISCRIMINATORVALUE);
            m_allColumns.add(COL_EFFSTARTDATE);
            m_allColumns.add(COL_EFFENDDATE);
            m_allColumns.add(COL_UPDATABLE);
            m_allColumns.add(COL_VALUETYPE);
            m_allColumns.add(COL_VALUE);
            m_allColumns.add(COL_MAPPED);
            m_allColumns.add(COL_PRIMARYKEY);
            m_allColumns.add(COL_SELECTEDINQUERY);
            m_allColumns.add(COL_QUERIABLE);
            m_allColumns.add(COL_SQLTYPE);
            m_allColumns.add(COL_ENTITYATTR);            
            m_allColumns.add(COL_SCHEMAOBJECT);
            m_allColumns.add(COL_PASSIVATE);
            m_allColumns.add(COL_PROPERTY_SET);
            m_allColumns.add(COL_LABEL);
            m_allColumns.add(COL_TOOPTIP);
            m_allColumns.add(COL_CONTROLTYPE);
            m_allColumns.add(COL_DISPLAYHINT);
            m_allColumns.add(COL_DISPLAYWIDTH);
            m_allColumns.add(COL_DISPLAYHEIGHT);
            m_allColumns.add(COL_FORMATTYPE);        
            m_allColumns.add(COL_FORMAT);
            m_allColumns.add(COL_FIELDORDER);
            m_allColumns.add(COL_CATEGORY);
            m_allColumns.add(COL_FORMTYPE);
            m_allColumns.add(COL_AUTOSUBMIT);
            
            // Each helper instance re-registers the same static displayers, so repeated puts
            // replace entries with identical ones; if two displayers shared a name or id, the one
            // later in the list would win.
            Iterator<VoeColumnDisplayer> iter = m_allColumns.iterator();
            VoeColumnDisplayer column;
            while (iter.hasNext())
            {
                column = iter.next();
                m_columnNameHash.put(column.getName(), column);
                m_columnIdHash.put(column.getId(), column);
            }
        }
        
        return m_allColumns;
    }
    
    /**
     * Returns null for a header that matches no displayer name.
     */
    protected static VoeColumnDisplayer getColumnDisplayerFromHeader(Object name)
    {
        return m_columnNameHash.get(name);
    }

    /**
     * Returns null for an unknown id, which the settings parser treats as a column to skip.
     */
    protected static VoeColumnDisplayer getColumnDisplayerFromId(String id)
    {
        return m_columnIdHash.get(id);
    }

    /**
     * Holds only the Name column.
     */
    protected ArrayList<VoeColumnDisplayer> getFixedColumns()
    {
        if (m_fixedColumns == null)
        {
            m_fixedColumns = new ArrayList<VoeColumnDisplayer>();
            m_fixedColumns.add(COL_NAME);
        }
        
        return m_fixedColumns;
    }

    //  columns whose values are compared numerically
    protected ArrayList<VoeColumnDisplayer> getNumericColumns()
    {
        if (m_numericColumns == null)
        {
            m_numericColumns = new ArrayList<VoeColumnDisplayer>();
            m_numericColumns.add(COL_INDEX);
            m_numericColumns.add(COL_DISPLAYWIDTH);
            m_numericColumns.add(COL_DISPLAYHEIGHT);
        }
        
        return m_numericColumns;
    }
    
    /**
     * Maps the entity updateable flag to display text; any value other than while-insert or
     * updateable is shown as never.
     */
    protected final static String getUpdatableFlagValue(int updateableFlag)
    {
        switch (updateableFlag)
        {
        case JboAttribute.UPDATEABLE_WHILE_INSERT:
            return VAL_UPDATEABLE_WHILE_NEW;

        case JboAttribute.UPDATEABLE:
            return VAL_UPDATEABLE_ALWAYS;

        default:
            return VAL_UPDATEABLE_NEVER;
        }
    }

    /**
     * The entity-object type wins when both flags are set; with neither set the cell is empty.
     */
    protected final static String getDiscriminatorTypeValue(boolean isVODis, boolean isEODis)
    {
        if( isEODis )
            return VAL_DISCRIMINATORTYPE_EO;
        else if( isVODis )
            return VAL_DISCRIMINATORTYPE_VO;
        return "";
    }

    protected final static String getTrueFalseValue(boolean bool)
    {
        return (bool ? VAL_TRUE : VAL_FALSE);
    }
    
    /**
     * Uses the schema property's Value first and falls back to the attribute's merged properties;
     * the merged value is cast to String.
     */
    protected final static String getAttributeSchemaProperty(JboViewAttr attr, String propertyName)
    {
        String  property = attr.getSchemaProperty(propertyName, null, "Value");
        if (property == null)
            property = (String)attr.getMergedProperties().get(propertyName);
            
        return property;
    }

    /**
     * Returns null when attr is null or not a JboNamedObject; otherwise the translatable
     * property's ResId, falling back to the merged properties.
     */
    protected final static String getAttributeSchemaResourceWithSuffix(Object attr, String propertyName)
    {
        JboNamedObject  attribute = (attr instanceof JboNamedObject) ? (JboNamedObject)attr : null;
        String          resource = null;
        
        if (attribute!= null)
        {
            resource = attribute.getTranslatableSchemaProperty(propertyName, null, "ResId");        
            if (resource == null)
                resource = (String)attribute.getMergedProperties().get(propertyName);
        }

        return resource;
    }

}
