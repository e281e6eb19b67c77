// Stand-in for the host IDE's XML utilities: action that creates the node of a key at a position, in one transaction of the model.
package oracle.bali.xml.util;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModel;

public class XmlCreationAction extends AbstractAction
{
  private final XmlModel _model;
  private final DomPosition _position;
  private final XmlKey _key;

  public XmlCreationAction(XmlModel model, DomPosition position, XmlKey key)
  {
    super(key.getLocalName());
    _model = model;
    _position = position;
    _key = key;
  }

  public void actionPerformed(ActionEvent e)
  {
    _model.startTransaction("Create " + _key.getLocalName());
    try
    {
      XmlModelUtils.invokeCreator(_model.getContext().getDefaultNodeCreator(_key), _model.getContext(), _key, _position,
                                  null);
      _model.commitTransaction();
    }
    catch (Exception ex)
    {
      _model.rollbackTransaction();
      throw new IllegalStateException(ex);
    }
  }
}
