/*
 * Runnable that, when run, calls checkForLoad on the given XML node with the given project.
 */
package oracle.jbo.dt.jdevx;

import oracle.ide.model.Project;

class JdvObjectLoadCheck implements Runnable
{
  JdvXmlNode node;
  Project jpr;
  public JdvObjectLoadCheck(Project jpr, JdvXmlNode node)
  {
    this.node = node;
    this.jpr = jpr;
  }

  public void run()
  {
    node.checkForLoad(jpr);
  }
}
