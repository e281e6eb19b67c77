// Stand-in for the host IDE's Java addin: makes .java files open as Java source nodes.
package oracle.jdeveloper.model;

import oracle.ide.Addin;
import oracle.ide.model.Recognizer;

public class JavaEditionAddin implements Addin
{
  public void initialize()
  {
    Recognizer.mapExtensionToClass(".java", JavaSourceNode.class);
  }
}
