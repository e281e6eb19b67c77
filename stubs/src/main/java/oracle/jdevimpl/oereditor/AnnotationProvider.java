// Stand-in for the host IDE's asset annotation provider: the asset (registry entry) of an annotatable node.
package oracle.jdevimpl.oereditor;

public class AnnotationProvider
{
  protected final Annotatable _annotatable;

  public void setAsset(oracle.jdeveloper.oer.Asset asset) throws AnnotationException
  {
    _asset = asset;
  }
  public oracle.jdeveloper.oer.Asset getAsset()
  {
    return _asset;
  }
  public String getAssetName()
  {
    return _asset == null ? null : _asset.getName();
  }
  public AnnotationProvider(oracle.jdevimpl.oereditor.Annotatable annotatable)
  {
    _annotatable = annotatable;
  }
  public boolean isReadOnly()
  {
    return false;
  }
  public void updateProgress(oracle.jdevimpl.oereditor.AnnotationContext annotationContext, Object o)
  {
  }
  public boolean isCanceled(oracle.jdevimpl.oereditor.AnnotationContext annotationContext)
  {
    return false;
  }
  /** Creates the node's asset in the catalog, filled by populateAssetImpl, unless the catalog already has it. */
  public void publishAsset(oracle.jdevimpl.oereditor.AnnotationContext annotationContext) throws AnnotationException
  {
    oracle.jdeveloper.oer.AssetType type = OERHelper.INSTANCE.getAssetType(_annotatable.getAssetTypeName());
    oracle.jdeveloper.oer.Asset asset = OERHelper.INSTANCE.getAsset(type, _annotatable.getAssetName());
    if (asset == null)
    {
      setAsset(new oracle.jdeveloper.oer.Asset(type, _annotatable.getAssetName()));
      populateAssetImpl(annotationContext);
      asset = OERHelper.INSTANCE.updateAsset(_asset);
    }
    setAsset(asset);
  }
  protected oracle.jdeveloper.oer.Asset _asset;
  protected void populateAssetImpl(oracle.jdevimpl.oereditor.AnnotationContext annotationContext) throws oracle.jdevimpl.oereditor.AnnotationException
  {
  }
  public void addAssetFile(Object o)
  {
  }
  public boolean checkRefreshNeeded()
  {
    return false;
  }
  protected boolean refreshAssetImpl(oracle.jdevimpl.oereditor.AnnotationContext annotationContext) throws oracle.jdevimpl.oereditor.AnnotationException
  {
    return false;
  }
  public boolean refreshAssetFiles(Object[] objects, boolean b)
  {
    return false;
  }
  public static class FileInfo
  {
  
    public FileInfo(oracle.jdevimpl.oereditor.AnnotationProvider annotationProvider, oracle.jdevimpl.oereditor.OERConstants.FileType fileType, String s, String s2)
    {
    }
}
  public String buildArtifactStoreURL(String s, String s2)
  {
    return null;
  }
  /** The asset's name without its package. */
  public String getAssetShortName() throws AnnotationException
  {
    String name = getAssetName();
    return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
  }
  public String getAssetVersion()
  {
    return null;
  }
}
