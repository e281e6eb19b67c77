/*
 * EJB platform variant for an application module that uses remote type 32 and the platform name
 * "ContainerManaged". It takes its transaction type from sysObject and always reports that session
 * synchronization is needed.
 */
package oracle.jbo.dt.objects;

public  class JboCMSBPlatform extends JboEjbPlatform
{
    private static final String EJB_CMSB_APPBASE =    "oracle.jbo.server.remote.ejb.CMEJBApplicationModuleImpl";
    private static final String LOCAL_EJB_APPBASE =   "oracle.jbo.server.ejb.LocalApplicationModuleImpl";

    public JboCMSBPlatform( JboAppModule module )
    {
        super( module, 32 );
    }
    
    public JboCMSBPlatform( JboAppModule module, int remoteType )
    {
        super( module, remoteType );
    }

    /**
     * Always returns 32, even when the second constructor passed a different remoteType to the
     * superclass.
     */
    public int getRemoteType()
    {
        return 32;
    }

    public final String getPlatformName()
    {
        return "ContainerManaged";
    }

    public String getTransactionType()
    {
        return sysObject.getEJBTransactionType();
    }

    public String getLocalServerDefaultBaseClassName()
    {
        return LOCAL_EJB_APPBASE;
    }
    
    protected final boolean isSessionSynchronizationNeeded()
    {
        return true;
    }
    
}
