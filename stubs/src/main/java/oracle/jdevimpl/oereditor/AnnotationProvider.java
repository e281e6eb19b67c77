// Stand-in for the host IDE: AnnotationProvider, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class AnnotationProvider
{
  public void setAsset(oracle.jdeveloper.oer.Asset asset) throws AnnotationException
  {
  }
  public oracle.jdeveloper.oer.Asset getAsset()
  {
    return null;
  }
  public String getAssetName()
  {
    return null;
  }
  public AnnotationProvider(oracle.jdevimpl.oereditor.Annotatable annotatable)
  {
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
  public void publishAsset(oracle.jdevimpl.oereditor.AnnotationContext annotationContext)
  {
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
  public Object[] getAssetShortName()
  {
    return null;
  }
  public String getAssetVersion()
  {
    return null;
  }
}
