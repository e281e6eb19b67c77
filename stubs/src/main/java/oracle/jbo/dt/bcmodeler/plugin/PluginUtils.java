// Stand-in for the host's business components diagrammer extension: shows a new diagram's name, package and components in a plain window.
package oracle.jbo.dt.bcmodeler.plugin;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboBaseObject;

public class PluginUtils
{
  /** The diagram wizard: asks for the new empty diagram's name, in the selected package. */
  public static void invokeDiagramWizard(Context context)
  {
    Element[] sel = context != null ? context.getSelection() : null;
    String pkg = sel != null && sel.length > 0 ? sel[0].getShortLabel() : "";
    String name = JOptionPane.showInputDialog(null, "Diagram name:", "Business Components Diagram1");
    if (name != null)
    {
      createNewDiagram(context != null ? context.getProject() : null, name, pkg, new JboBaseObject[0]);
    }
  }

  public static void createNewDiagram(Project project, String diagramName, String packageName, JboBaseObject[] objects)
  {
    String[] lines = new String[objects.length];
    for (int i = 0; i < objects.length; i++)
    {
      lines[i] = objects[i].getFullName();
    }
    JFrame frame = new JFrame(diagramName + " (" + packageName + ")");
    frame.getContentPane().add(new JLabel(diagramName + " (" + packageName + ")"), BorderLayout.NORTH);
    frame.getContentPane().add(new JScrollPane(new JList<String>(lines)));
    frame.setSize(400, 300);
    frame.setVisible(true);
  }
}
