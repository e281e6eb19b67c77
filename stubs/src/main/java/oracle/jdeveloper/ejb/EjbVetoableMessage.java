// Stand-in for the host IDE: EjbVetoableMessage, with the members the project calls.
package oracle.jdeveloper.ejb;

public class EjbVetoableMessage
{
  public static final String CAN_ADD_EJB_INTERFACES = "CAN_ADD_EJB_INTERFACES";
  public static Object getEjbContainer(oracle.ide.model.UpdateMessage updateMessage)
  {
    return null;
  }
}
