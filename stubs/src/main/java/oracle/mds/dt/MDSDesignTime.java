// Stand-in for the host's metadata services design time: no customization role is active, so the code keeps to plain files.
package oracle.mds.dt;

import oracle.mds.dt.cust.CustomizationRegistry;

public class MDSDesignTime
{
  private static MDSDesignTime mInstance;

  private final CustomizationRegistry mCustomizationRegistry = new CustomizationRegistry();
  private final MarPackagingRegistry mMarPackagingRegistry = new MarPackagingRegistry();

  public static synchronized MDSDesignTime getInstance()
  {
    if (mInstance == null)
      mInstance = new MDSDesignTime();
    return mInstance;
  }

  public boolean isCustomizationRole()
  {
    return false;
  }

  public CustomizationRegistry getCustomizationRegistry()
  {
    return mCustomizationRegistry;
  }

  public MarPackagingRegistry getMarPackagingRegistry()
  {
    return mMarPackagingRegistry;
  }
}
