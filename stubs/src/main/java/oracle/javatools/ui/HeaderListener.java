// Stand-in for the host IDE's header listener.
package oracle.javatools.ui;

public abstract class HeaderListener
{
  public void headerExpanded(HeaderEvent event)
  {
  }

  public void headerCollapsed(HeaderEvent event)
  {
  }
}
