/*
 * Publishes an SDO-generated view to the catalog and keeps that asset in step with the view. The
 * asset holds the view's files, a table of attributes, a relationship to an SDO base view and
 * relationships to child views found among its properties. populateAssetImpl fills a new asset,
 * and refreshAssetImpl reconciles an existing one against the current view. checkRefreshNeeded
 * runs the same reconciliation as a dry run that stops at the first difference. Both paths derive
 * the attribute rows and the child view set from one JboSDOViewBuilderSrc property list. The
 * _attributes table is bound to the asset through setAsset.
 */
package oracle.jbo.dt.objects.oer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboSDOServicePlatform;
import oracle.jbo.dt.objects.JboSDOViewBuilderSrc;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.service.helper.SDOBuilderSrc;
import oracle.jdeveloper.oer.Asset;
import oracle.jdeveloper.oer.Cell;
import oracle.jdeveloper.oer.Row;
import oracle.jdeveloper.oer.StringCell;
import oracle.jdevimpl.oereditor.Annotatable;
import oracle.jdevimpl.oereditor.AnnotationContext;
import oracle.jdevimpl.oereditor.AnnotationException;
import oracle.jdevimpl.oereditor.AnnotationProvider;
import oracle.jdevimpl.oereditor.OERConstants;
import oracle.jdevimpl.oereditor.TableProperty;

/**
 * Annotation provider for SDO-based view objects.
 * <p>
 * <ul>
 * <li> Ensure that the view's asset exists in the catalog.
 * <li> Add an SDO relationship to the view's asset
 * <li> For views, add related child views.
 * </ul>
 */
public class SDOAnnotationProvider
    extends BaseAnnotationProvider {

    protected static final String XML_MAPPING_ATTRIBUTES = "attribute";

    protected static final String XML_MAPPING_ATTRIBUTE = "attribute";
    protected static final String XML_MAPPING_ATTRIBUTE_NAME = "attribute-name";
    protected static final String XML_MAPPING_ATTRIBUTE_TYPE = "type";
    protected static final String XML_MAPPING_ATTRIBUTE_KEY = "is-key";
    protected static final String XML_MAPPING_ATTRIBUTE_DESCRIPTION = "description";

    /**
     * Columns in order are name, type, key flag and description; addAssetAttribute and
     * refreshAttributes pass value arrays in this same order.
     */
    protected TableProperty _attributes =
        new TableProperty(XML_MAPPING_ATTRIBUTES,
                          XML_MAPPING_ATTRIBUTE,
                          new String[] { XML_MAPPING_ATTRIBUTE_NAME,
                                         XML_MAPPING_ATTRIBUTE_TYPE,
                                         XML_MAPPING_ATTRIBUTE_KEY,
                                         XML_MAPPING_ATTRIBUTE_DESCRIPTION });

    public SDOAnnotationProvider(Annotatable node, JboBaseObject object) {
        super(node, object);
    }

    /**
     * Binds the attribute table to the same asset as the provider, so its rows are read from and
     * written to that asset.
     */
    @Override
    public void setAsset(Asset asset) throws AnnotationException {
        super.setAsset(asset);
        _attributes.setAsset(asset);
    }

    /**
     * Fills only the first three columns, with the key flag stored as the text true or false; the
     * description column is set separately through setAttributeDescription.
     */
    public Row addAssetAttribute(String attributeName, String typeName, boolean isKey) {
        return _attributes.addRow(new String[] { attributeName, typeName, Boolean.toString(isKey) });
    }

    /**
     * Returns the first row, in table order, whose name cell equals attributeName, or null if none
     * does. attributeName must be non-null because equals is called on it, and rows without a
     * string name cell never match.
     */
    public Row findAssetAttribute(String attributeName) {

        List<Row> rows = _attributes.getRows();

        for (Row row : rows) {
            if (attributeName.equals(getAttributeName(row))) {
                return row;
            }
        }

        return null;
    }

    /**
     * Returns null when the name cell is missing or is not a StringCell; unlike the other getters,
     * it does not accept a null row.
     */
    public String getAttributeName(Row attributeRow) {
        Cell cell = attributeRow.getCellByName(XML_MAPPING_ATTRIBUTE_NAME);

        if (cell instanceof StringCell) {
            return ((StringCell)cell).getValue();
        } else {
            return null;
        }
    }

    public String getAttributeType(Row attributeRow) {
        if (attributeRow != null) {

            Cell cell = attributeRow.getCellByName(XML_MAPPING_ATTRIBUTE_TYPE);

            if (cell instanceof StringCell) {
                return ((StringCell)cell).getValue();
              }
        }

        return null;
    }

    /**
     * The stored text is parsed with Boolean.parseBoolean, so any value other than true (ignoring
     * case) gives false, as do a missing cell and a null row.
     */
    public boolean isAttributeKey(Row attributeRow) {
        if (attributeRow != null) {

            Cell cell = attributeRow.getCellByName(XML_MAPPING_ATTRIBUTE_KEY);

            if (cell instanceof StringCell) {
                return Boolean.parseBoolean(((StringCell)cell).getValue());
            }
        }

        return false;
    }

    public String getAttributeDescription(Row attributeRow) {
        if (attributeRow != null) {

            Cell cell = attributeRow.getCellByName(XML_MAPPING_ATTRIBUTE_DESCRIPTION);

            if (cell instanceof StringCell) {
                return ((StringCell)cell).getValue();
              }
        }

        return null;
    }

    public void setAttributeDescription(Row attributeRow, String description) {
        TableProperty.setRowValue(description, attributeRow, XML_MAPPING_ATTRIBUTE_DESCRIPTION);
    }

    /*
     * @see oracle.jdevimpl.oereditor.AnnotationProvider#populateAssetImpl(oracle.jdevimpl.oereditor.AnnotationContext)
     */
    @Override
    protected void populateAssetImpl(AnnotationContext context) throws AnnotationException {
        // The base class populates the common asset data first; the cast below assumes the
        // provider was built for a JboView.
        super.populateAssetImpl(context);
        JboView vo = (JboView)_object;

        // Views that are not SDO generated get only the base population, with no files, attributes
        // or relationships.
        if (vo.isSDOGenerated()) {

            List<FileInfo> fileList = getAssetFiles(vo);
            for (FileInfo fileInfo : fileList) {
                addAssetFile(fileInfo);
            }

            // An Oracle-Extend-SDO relationship is added only when the super view is itself SDO
            // generated; the one-element list lets the collection-based helper be reused.
            JboView baseVO = (JboView)vo.getSuperObject(vo);
            List<JboView> viewList = new ArrayList<JboView>(1);
            if ((baseVO != null) && baseVO.isSDOGenerated()) {
                viewList.add(baseVO);
                addSDORelationships(viewList, context, "Oracle-Extend-SDO");
            }

            // Each SDO property becomes one attribute row. A property that is itself a view
            // builder source also adds its view to viewSet, and those views then receive
            // Oracle-SDOParent-SDOChild relationships.
            JboSDOViewBuilderSrc src = new JboSDOViewBuilderSrc(vo);
            List<SDOBuilderSrc> propSrcList = src.getProperties();
            LinkedHashMap<String,String> keyAttrs = vo.getSDOKeyAttributeDefs();

            // A set, so a child view reached through several properties is kept once and gets one
            // relationship.
            Set<JboView> viewSet = new HashSet<JboView>();
            for (SDOBuilderSrc propSrc : propSrcList) {
                addAttributeToTable(propSrc, keyAttrs, viewSet);
            }

            addSDORelationships(viewSet, context, "Oracle-SDOParent-SDOChild");
        }
    }

    private void addAttributeToTable(SDOBuilderSrc propSrc, 
                                     LinkedHashMap<String,String> keyAttrs, 
                                     Set<JboView> viewSet)
        throws AnnotationException {

        String attrName = propSrc.getXMLName();
        String typeName = propSrc.getJavaTypeName();

        // A multi-valued property gets a list type name built from its element type, so the stored
        // type tells a collection apart from a single value.
        if (propSrc.isMany()) {
            typeName = JboSDOServicePlatform.buildListTypeName(typeName);
        }

        // The key flag is true when the property's XML name is a key in the view's SDO key
        // attribute map.
        addAssetAttribute(attrName, typeName, keyAttrs.containsKey(attrName));

        if (propSrc instanceof JboSDOViewBuilderSrc) {
            viewSet.add(((JboSDOViewBuilderSrc)propSrc).getView());
        }
    }

    /*
     * @see oracle.jdevimpl.oereditor.AnnotationProvider#checkRefreshNeeded()
     */
    @Override
    public boolean checkRefreshNeeded() {

        // A difference found by the base class is enough; the SDO-specific dry run runs only when
        // the base finds none.
        boolean refreshNeeded = super.checkRefreshNeeded();

        if (refreshNeeded) {
            return refreshNeeded;

        } else {

            // Dry run with doIt false and a null context: nothing is created or deleted, and the
            // first difference returns true. An AnnotationException is shown in a dialog and
            // reported as no refresh needed.
            try {
                return refreshAssetImpl(null, false);
            } catch (AnnotationException ae) {
                ae.showExceptionDialog(null, null);
                return false;
            }
        }

    }

    /**
     * {@inheritDoc}
     * <p>
     * Synchronizes the asset files, the base view relationship, the attribute
     * table and the child view relationships with the current view.
     *
     * @param context the current request context
     */
    @Override
    protected boolean refreshAssetImpl(AnnotationContext context) throws AnnotationException {

        // The base refresh runs first and then the SDO reconciliation with doIt true. Since |=
        // evaluates its right side, both steps run, and the result is true if either changed
        // anything.
        boolean modified = super.refreshAssetImpl(context);
        modified |= refreshAssetImpl(context, true);
        return modified;
    }

    /**
     * Reconciles, in order, the asset files, the base view relationship, the attribute rows and
     * the child view relationships. With doIt false, each step only detects differences, and the
     * method returns as soon as modified becomes true, skipping the later steps. With doIt true,
     * every step runs and applies its changes.
     */
    private boolean refreshAssetImpl(AnnotationContext context, boolean doIt)
                                     throws AnnotationException {

        boolean modified = false;
        JboView vo = (JboView)_object;

        if (vo.isSDOGenerated()) {

            List<FileInfo> fileList = getAssetFiles(vo);
            modified |= refreshAssetFiles(fileList.toArray(new FileInfo[fileList.size()]), doIt);

            if (modified && !doIt) {
                return modified;
            }

            JboView baseVO = (JboView)vo.getSuperObject(vo);
            List<JboView> views = new ArrayList<JboView>(1);

            // When there is no SDO generated super view the list stays empty, so
            // refreshSDORelationships treats any existing Oracle-Extend-SDO relationship as
            // orphaned and, with doIt true, deletes it.
            if ((baseVO != null) && baseVO.isSDOGenerated()) {
                views.add(baseVO);
            }

            modified |= refreshSDORelationships(views, context, "Oracle-Extend-SDO", doIt);

            if (modified && !doIt) {
                return modified;
            }

            JboSDOViewBuilderSrc src = new JboSDOViewBuilderSrc(vo);
            List<SDOBuilderSrc> propSrcList = src.getProperties();
            LinkedHashMap<String,String> keyAttrs = vo.getSDOKeyAttributeDefs();

            // refreshAttributes fills this set as it works, and the child relationship refresh
            // below consumes it, so the two calls must stay in this order.
            Set<JboView> viewSet = new HashSet<JboView>();

            modified |= refreshAttributes(propSrcList, keyAttrs, viewSet, doIt);

            if (modified && !doIt) {
                return modified;
            }

            modified |= refreshSDORelationships(viewSet, context, "Oracle-SDOParent-SDOChild", doIt);

            if (modified && !doIt) {
                return modified;
            }
            
        }

        return modified;
    }

    /**
     * Matches the current SDO properties to existing rows by attribute name. Matched rows are
     * synchronized in place, unmatched properties become new rows, and rows still unmatched at the
     * end are removed. With doIt false, the first difference returns true without changing
     * anything.
     */
    private boolean refreshAttributes(List<SDOBuilderSrc> propSrcList,
                                      LinkedHashMap<String,String> keyAttrs, 
                                      Set<JboView> viewSet,
                                      boolean doIt) throws AnnotationException {

        boolean modified = false;

        // map attribute names to row locations 
        Map<String, Integer> rowIndexes = _attributes.getRowMap(XML_MAPPING_ATTRIBUTE_NAME);

        // Examine the current set of view attributes
        for (SDOBuilderSrc propSrc : propSrcList) {

            String attrName = propSrc.getXMLName();
            String typeName = propSrc.getJavaTypeName();

            if (propSrc.isMany()) {
                typeName = JboSDOServicePlatform.buildListTypeName(typeName);
            }

            // A null index means the view has an attribute that the asset lacks. For example, rows
            // id at index 0 and dept at index 1 with properties id and name give a synchronized id
            // row, a new name row, and removal of dept at index 1 in the cleanup loop.
            Integer rowIndex = rowIndexes.get(attrName);

            if (rowIndex != null) {
                // Expected name, type and key flag, in the table's column order.
                String[] info = new String[] { attrName,
                                               typeName,
                                               Boolean.toString(keyAttrs.containsKey(attrName)) };

                modified |= _attributes.synchronizeRow(rowIndex, info, doIt);
                
                if (modified && !doIt) {
                    return modified;
                }

                // Remove matching attribute from map
                rowIndexes.remove(attrName);
            } else if (doIt) {
                modified = true;
                addAssetAttribute(attrName, typeName, keyAttrs.containsKey(attrName));
            } else {
                return true;
            }

            // Child views are collected for matched and newly added properties alike. A dry-run
            // return above leaves viewSet incomplete, but the caller then returns as well.
            if (propSrc instanceof JboSDOViewBuilderSrc) {
                viewSet.add(((JboSDOViewBuilderSrc)propSrc).getView());
            }
            
        }

        // remove any entries that aren't needed anymore
        // Highest index first, so each removal leaves the remaining indices valid.
        List<Integer> staleRows = new ArrayList<Integer>(rowIndexes.values());
        Collections.sort(staleRows, Collections.reverseOrder());
        for (Integer rowIndex : staleRows) {

            // Every index still in rowIndexes matched no current property, so its row is stale.
            if (doIt) {
                modified = true;
                _attributes.removeRow(rowIndex);
            } else {
                return true;
            }
        }
        return modified;
    }

    /**
     * Lists the view's XML file and, unless the view is SDO generic, the generated SDO Java
     * source. Each directory is the package name with dots replaced by slashes under a leading
     * slash: package a.b, view Emp and suffix xml give /a/b and Emp.xml.
     */
    private List<FileInfo> getAssetFiles(JboView vo) {
        List<FileInfo> fileList = new ArrayList<FileInfo>();
        fileList.add(newFileInfo(OERConstants.FileType.VO_XML,
                                 vo.getPackageName(),
                                 vo.getName() + "." + vo.getXMLSuffix()));

        if (!vo.isSDOGeneric()) {
            String sdoClassName = vo.getFullSDOClassName();
            fileList.add(newFileInfo(OERConstants.FileType.SDO_INT,
                                     JboUtil.getPackageFromClassName(sdoClassName),
                                     JboUtil.getNameFromClassName(sdoClassName) + ".java"));
        }

        return fileList;
    }
}
