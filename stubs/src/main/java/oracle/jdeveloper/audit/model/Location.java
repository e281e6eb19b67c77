// Stand-in for the host IDE's audit location: a construct (DOM node or Java source element) in an audited file.
package oracle.jdeveloper.audit.model;

public class Location
{
  private final ModelAdapter _model;
  private final Object _construct;

  public Location(ModelAdapter model, Object construct)
  {
    _model = model;
    _construct = construct;
  }

  public ModelAdapter getModel()
  {
    return _model;
  }

  public Object getConstruct()
  {
    return _construct;
  }
}
