// Stand-in for the host IDE's EJB change message: asks observers whether a change to an EJB may go ahead; the bean's container travels as the added object.
package oracle.jdeveloper.ejb;

import oracle.ide.model.UpdateMessage;

public class EjbVetoableMessage extends UpdateMessage
{
  public static final int CAN_ADD_EJB_INTERFACES = 101;

  public EjbVetoableMessage(int messageID, Object origin, EjbContainer container)
  {
    super(messageID, origin);
    getAddObjects().add(container);
  }

  public static EjbContainer getEjbContainer(UpdateMessage message)
  {
    for (Object o : message.getAddObjects())
      if (o instanceof EjbContainer)
        return (EjbContainer) o;
    return null;
  }
}
