/*
 * Pairs a folder with one element, both set in the constructor and read back through two getters.
 */
package oracle.jbo.dt.jdevx;

import oracle.ide.model.Element;
import oracle.ide.model.Folder;

class JdvNodeUpdate
{
  protected Folder container;
  protected Element node;

  public JdvNodeUpdate(Folder cont, Element element)
  {
    container = cont;
    node = element;
  }

  protected Folder getContainer()
  {
    return container;
  }
  protected Element getNode()
  {
    return node;
  }
}
