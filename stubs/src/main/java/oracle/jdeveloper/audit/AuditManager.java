// Stand-in for the host IDE's audit manager: the registered rules and categories, profiles, auditors, transformers and the audit log.
package oracle.jdeveloper.audit;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.jdeveloper.audit.extension.ExtensionBean;
import oracle.jdeveloper.audit.service.AuditModel;
import oracle.jdeveloper.audit.service.Auditor;
import oracle.jdeveloper.audit.service.Profile;
import oracle.jdeveloper.audit.service.ProfileRepository;
import oracle.jdeveloper.audit.service.Transformer;
import oracle.jdeveloper.audit.service.Violation;

public class AuditManager
{
  private static final AuditManager _instance = new AuditManager();
  private final Map<String, ExtensionBean> _beans = new LinkedHashMap<String, ExtensionBean>();

  public static AuditManager getAuditManager()
  {
    return _instance;
  }

  /** Registers a rule or category, as an extension's manifest would, under its id. */
  public synchronized void registerBean(String extensionId, ExtensionBean bean)
  {
    bean.setExtensionId(extensionId);
    _beans.put(bean.id(), bean);
  }

  public synchronized Map<String, ExtensionBean> getBeans()
  {
    return new LinkedHashMap<String, ExtensionBean>(_beans);
  }

  public Auditor createAuditor()
  {
    return new Auditor();
  }

  /** A profile of the given analyzers, kept in the profile repository under its name. */
  public Profile createProfile(String name, Class[] analyzers)
  {
    Profile profile = new Profile(name, analyzers);
    ProfileRepository.getRepository().addProfile(profile);
    return profile;
  }

  public Transformer createTransformer()
  {
    return new Transformer();
  }

  /** Shows the model's issues in a dialog, with a button that applies their fixes. */
  public void showLogPage(final Auditor auditor, final AuditModel model, Object title)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      System.out.println(title);
      for (Violation v : model.getViolations())
        System.out.println("  " + v.getLocation().getModel().getUrl() + ": " + v);
      return;
    }
    DefaultListModel items = new DefaultListModel();
    for (Violation v : model.getViolations())
      items.addElement(v.getLocation().getModel().getUrl() + ": " + v);
    final JDialog dialog = new JDialog((java.awt.Frame) null, String.valueOf(title), false);
    JPanel buttons = new JPanel();
    JButton fix = new JButton("Apply Fixes");
    fix.addActionListener(e ->
      {
        createTransformer().applyDefaultTransforms(null, model, new Object[] { model.getRoot() }, null);
        dialog.dispose();
      });
    JButton close = new JButton("Close");
    close.addActionListener(e -> dialog.dispose());
    buttons.add(fix);
    buttons.add(close);
    dialog.getContentPane().add(new JScrollPane(new JList(items)), BorderLayout.CENTER);
    dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    dialog.setSize(600, 400);
    dialog.setVisible(true);
  }
}
