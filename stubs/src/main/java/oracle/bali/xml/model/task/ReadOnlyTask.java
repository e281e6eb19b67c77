// Stand-in for the host IDE's ReadOnlyTask (oracle.bali.xml.model.task), as the project's code uses it.
package oracle.bali.xml.model.task;

public abstract class ReadOnlyTask<T>
{
  public Object run(oracle.bali.xml.model.XmlModel xmlModel)
  {
    return null;
  }
}
