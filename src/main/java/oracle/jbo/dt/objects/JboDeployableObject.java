package oracle.jbo.dt.objects;

/**
 * An object that deployment platforms generate files for.
 */
public interface JboDeployableObject
{
  public JboDeployPlatform getPlatform(int type);

  public String getServerPackageName();

  public String getClientPackageName();

  public String getExportIntfClassName();

  /**
   * Commits the changes made to a generated class and returns the class.
   */
  public Object commitGeneratedFile(Object jClass);

  /**
   * Drops the changes made to a generated class and returns the class.
   */
  public Object abortGeneratedFileChanges(Object jClass, Throwable ex);
}
