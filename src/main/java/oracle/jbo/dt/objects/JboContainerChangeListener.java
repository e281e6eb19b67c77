package oracle.jbo.dt.objects;

/**
 * Listens for the objects added to, removed from and renamed in a package,
 * and for packages being loaded.
 *
 * @see JboContainerChangeMulticaster
 */
public interface JboContainerChangeListener extends JboBaseChangeListener
{
  public void childAddedAction(JboChangeEvent e);

  public void childRemovedAction(JboChangeEvent e);

  public void childRenamedAction(JboChangeEvent e);

  public void packageLoadedAction(JboChangeEvent e);
}
