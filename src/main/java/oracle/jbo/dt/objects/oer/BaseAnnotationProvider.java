package oracle.jbo.dt.objects.oer;

import java.util.Collection;
import java.util.Map;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jdeveloper.oer.Asset;
import oracle.jdeveloper.oer.AssetType;
import oracle.jdevimpl.oereditor.Annotatable;
import oracle.jdevimpl.oereditor.AnnotationContext;
import oracle.jdevimpl.oereditor.AnnotationException;
import oracle.jdevimpl.oereditor.AnnotationProvider;
import oracle.jdevimpl.oereditor.OERConstants;
import oracle.jdevimpl.oereditor.OERHelper;
import oracle.jdevimpl.oereditor.res.OerEditorBundle;

/**
 * <code>BaseAnnotationProvider</code> is the common base class of the annotation providers for Jbo objects.
 */
public class BaseAnnotationProvider
    extends AnnotationProvider {

    protected JboBaseObject _object;

    public BaseAnnotationProvider(Annotatable node, JboBaseObject object) {
        super(node);
        _object = object;
    }

    @Override
    public boolean isReadOnly() {
        // Objects in an archive file are always read-only, whatever the base class allows.
        return super.isReadOnly() || _object.isArchiveFile();
    }

    public void setAssetName(String name) {
        // do nothing     
    }

    /**
     * Ignores assetName; returns null when there is no object.
     */
    protected String getDefaultName(String assetName) {
        return _object != null ? _object.getDisplayName() : null;
    }

    /**
     * Returns the view's catalog asset, publishing it through the view's own provider when absent.
     * If the asset is missing and the operation is canceled, returns null.
     */
    protected Asset findOrCreate(JboView view, AnnotationContext context) 
        throws AnnotationException {

        /*
         * Ensure that the view's asset exists in the catalog
         */
        String assetName = view.getOerAssetName();

        updateProgress(context,
                       OerEditorBundle.format("QUERYING_ASSET_MSG", 
                                              new Object[] {assetName}));

        AssetType assetType = 
            OERHelper.INSTANCE.getAssetType(view.getOerAssetTypeName());

        Asset asset = OERHelper.INSTANCE.getAsset(assetType, assetName);

        if (asset == null && !isCanceled(context)) {

            Node node = null;

            try {

                /*
                 * Prefer the node of the design-time object; otherwise
                 * fall back to the node for the view's XML file.
                 */
                SysJboObject sysObject = view.getSysObject();

                if (sysObject instanceof JdvObject) {
                    node = ((JdvObject)sysObject).getXMLNode();
                }

                if (node == null) {
                    node = NodeFactory.findOrCreate(view.getXMLFileURL());
                }
            } catch (Exception e) {
                throw new AnnotationException(e);
            }

            // The node is cast to Annotatable, so a node of any other type throws
            // ClassCastException here.
            AnnotationProvider provider = view.getAnnotationProvider((Annotatable)node);
            provider.publishAsset(context);
            return provider.getAsset();

        } else {
            return asset;
        }
    }

    /**
     * Add SDO relationships for the specified collection of views.
     *
     * @param views a collection of views
     * @param context the context
     * @param relTypeName the SDO relationship type name
     * @exception oracle.jdevimpl.oereditor.AnnotationException if an error occurs
     */
    protected void addSDORelationships(Collection<JboView> views,
                                       AnnotationContext context,
                                       String relTypeName) throws AnnotationException {

        for (JboView view : views) {
            addSDORelationship(view, context, relTypeName);
        }
    }

    private void addSDORelationship(JboView view,
                                    AnnotationContext context,
                                    String relTypeName) throws AnnotationException {

        Asset asset = findOrCreate(view, context);

        // Checked after findOrCreate because a canceled lookup can yield a null asset.
        if (isCanceled(context)) {
            return;
        }

        // Links the view's asset to this provider's asset.
        OERHelper.INSTANCE.createRelationship(asset, _asset, relTypeName);
    }

    /**
     * Compare the specified relationships names and syncronize the list of
     * Asset relationships.
     *
     * @param views a collection of views
     * @param context the context
     * @param relTypeName the SDO relationship type name
     * @param doIt if true, new relationships will be created and orphaned
     *             relationships will be deleted. If false, the method will
     *             exit when a difference is detected.
     *             
     * @return true if a difference is detected before an exception or cancel
     *              event. Useful for enablement callbacks that need only
     *              know if anything has changed.
     * @exception oracle.jdevimpl.oereditor.AnnotationException if an error occurs
     */
    protected boolean refreshSDORelationships(Collection<JboView> views,
                                              AnnotationContext context,
                                              String relTypeName,
                                              boolean doIt) throws AnnotationException {

        boolean modified = false;
        Map<String, Asset> rels = OERHelper.INSTANCE.getRelationships(_asset, relTypeName);

        // ensure that every children is listed 
        for (JboView view : views) {

            String assetName = view.getOerAssetName();

            // Each matched name is removed, so entries left in the map afterwards are
            // relationships with no matching view. Example: views A and B against relationships B
            // and C; with doIt, A is added, C is deleted, and true is returned.
            if (rels.containsKey(assetName)) {
                rels.remove(assetName);
            } else if (doIt) {
                modified = true;
                addSDORelationship(view, context, relTypeName);
            } else {
                // Dry run: the first difference returns true at once and nothing is changed.
                return true;
            }
        }

        // remove all relationships that are no longer needed
        for (Asset asset : rels.values()) {

            if (doIt) {
                modified = true;
                OERHelper.INSTANCE.deleteRelationship(asset, _asset, relTypeName);
            } else {
                return true;
            }
        }
        return modified;
    }

    /**
     * Create a {@code FileInfo} instance using the specified information.
     * 
     * @param fileType the file type
     * @param packageName the package name
     * @param fileName the file name
     * @return a valid {@code FileInfo} instance
     */
    protected FileInfo newFileInfo(OERConstants.FileType fileType, String packageName, String fileName) {
        // Example: package "oracle.jbo.demo" gives the path "/oracle/jbo/demo"; an empty package
        // gives "/".
        StringBuilder sb = new StringBuilder(packageName.replace('.',  '/'));
        sb.insert(0, '/');
        return new FileInfo(this, fileType, sb.toString(), fileName);
    }
}
