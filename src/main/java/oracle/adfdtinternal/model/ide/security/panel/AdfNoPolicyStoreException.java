package oracle.adfdtinternal.model.ide.security.panel;

/**
 * Thrown when an authorization editor is opened in an application that has no policy store,
 * that is whose ADF security does not require authentication.
 */
public class AdfNoPolicyStoreException extends Exception
{
    public AdfNoPolicyStoreException(String message)
    {
        super(message);
    }
}
