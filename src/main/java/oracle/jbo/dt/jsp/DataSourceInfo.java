package oracle.jbo.dt.jsp;

/**
 * Holds information about a DataSource for the TagWizard
 * A DataSource can be (a) an entry on a class path, (b) an
 * app on the IDE's workspace tree, or (c) both.  _viewObject is
 * the ID of the DataSource (fully qualified view usage name).
 * _appID is the ProjectResolver application name which can be
 * obtained from AppManager.
 */

public class DataSourceInfo
{
  /**
   * Both values are kept as given, and null is not checked. This class never changes them after
   * construction.
   */
  public DataSourceInfo( String viewObject, String appId )
  {
      _viewObject = viewObject;
      _appId = appId;
  }

  public String getViewObject(){ return _viewObject; }
  public String getAppId(){ return _appId; }

  String _viewObject;
  String _appId;
}
