// Working replacement for the business components runtime's PoolParameterPanel.
package oracle.jbo.jbotester.panel;

public class PoolParameterPanel
{
  public PoolParameterPanel(java.awt.Frame frame, java.util.Hashtable hashtable)
  {
  }

  public void setPoolParameters(java.util.Hashtable hashtable)
  {
  }

  public void validateAndUpdateScalabilityParams(java.util.Hashtable hashtable, boolean b)
  {
  }
}
