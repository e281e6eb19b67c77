package oracle.jbo.dt.kava.ui.bced;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.kava.BckIde;
import oracle.jbo.dt.kava.BckJdev;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * The IDE environment of the Business Component Editor in stand-alone mode: the headless kava
 * environment whose frame is the editor's main window (BceFrame), with its status line, message
 * boxes, file dialogs and help.
 */
public class BceIde extends BckIde
{
  public BceIde()
  {
    super();
  }

  /**
   * The user's files (jbo.properties, formatinfo.xml, ...) are read where the running editor seeds
   * them: the lib folder of its -userHome directory.
   */
  public String getUserHomeDir()
  {
    if (BceApp.getInstance() == null)
      return super.getUserHomeDir();
    return BceApp.getUserHomeDir() + File.separatorChar + "lib";
  }

  public Frame getFrame()
  {
    return BceFrame.getInstance();
  }

  public void setStatusMessage(String msg, String msg2)
  {
    BceFrame frame = BceFrame.getInstance();
    if (frame != null)
      frame.setStatusText((msg2 == null || msg2.trim().length() == 0) ? msg : msg + " " + msg2);
  }

  public void addStatusLogMessage(String msg)
  {
    setStatusMessage(msg, null);
  }

  public void addStatusLogMessage(String msg, boolean bBC4JLabel)
  {
    setStatusMessage(msg, null);
  }

  public void addStatusLogMessage(String msg, String urlText, URL url, JboNamedObject owningNamedObject)
  {
    setStatusMessage(msg, urlText);
  }

  public Object enableWaitCursor(Component comp, boolean bEnable, Object oldCursor)
  {
    if (comp == null)
      comp = getFrame();
    if (comp == null)
      return null;
    Cursor old = comp.getCursor();
    comp.setCursor(bEnable ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)
                           : (oldCursor instanceof Cursor ? (Cursor)oldCursor : Cursor.getDefaultCursor()));
    return old;
  }

  /**
   * Shows the help page through the editor's environment, which runs the configured browser.
   */
  public void gotoHelp(String helpLoc)
  {
    String url = BceIdeEnvironment.getBceHelpUrl(helpLoc);
    if (url == null)
      return;
    try
    {
      BceApp.getInstance().ide.gotoHelp(url);
    }
    catch (Exception ex)
    {
      exceptionMessageBox(Res.getString(Res.MESSAGE_TITLE), url, ex);
    }
  }

  public int messageBox(Object message, int msgIconId, int btnIds)
  {
    return messageBox(getFrame(), Res.getString(Res.MESSAGE_TITLE), message, msgIconId, btnIds);
  }

  /**
   * Shows the message with the buttons that btnIds combines (BTN_OK, BTN_Cancel, BTN_Yes, BTN_No)
   * and returns the code of the button pressed; closing the box answers Cancel, or No when there
   * is no Cancel button.
   */
  public int messageBox(Component parent, String title, Object message, int msgIconId, int btnIds)
  {
    int type = (msgIconId == MSG_Error) ? JOptionPane.ERROR_MESSAGE
             : (msgIconId == MSG_Question) ? JOptionPane.QUESTION_MESSAGE
             : JOptionPane.INFORMATION_MESSAGE;
    int[] codes = {BTN_Yes, BTN_No, BTN_OK, BTN_Cancel};
    String[] labels = {"Yes", "No", "OK", "Cancel"};
    java.util.ArrayList<String> options = new java.util.ArrayList<String>();
    java.util.ArrayList<Integer> answers = new java.util.ArrayList<Integer>();
    for (int i = 0; i < codes.length; i++)
    {
      if ((btnIds & codes[i]) != 0)
      {
        options.add(labels[i]);
        answers.add(codes[i]);
      }
    }
    if (options.isEmpty())
    {
      options.add(labels[2]);
      answers.add(BTN_OK);
    }
    int choice = JOptionPane.showOptionDialog(parent, message, title, JOptionPane.DEFAULT_OPTION,
                                              type, null, options.toArray(), options.get(0));
    if (choice < 0)
      return ((btnIds & BTN_Cancel) != 0) ? BTN_Cancel : (((btnIds & BTN_No) != 0) ? BTN_No : BTN_None);
    return answers.get(choice);
  }

  public void exceptionMessageBox(String title, String message, Throwable ex)
  {
    String text = (message != null) ? message : "";
    if (ex != null)
      text += "\n" + ex;
    JOptionPane.showMessageDialog(getFrame(), text, title, JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Asks for a file with the given suffixes (comma separated, e.g. ".jpx,.xml"); mode 0 opens, 1
   * saves. Returns the chosen file's URL, or null when cancelled.
   */
  public URL fileDialog(String title, URL topDirURL, String dotFilter,
                        String filterDescript, String helpId, int mode)
  {
    JFileChooser dialog = new JFileChooser();
    if (title != null)
      dialog.setDialogTitle(title);
    if (topDirURL != null)
      dialog.setCurrentDirectory(new File(JboFileUtil.getFileNameFromURL(topDirURL)));
    if (dotFilter != null && dotFilter.length() > 0)
    {
      BceExtensionFileFilter filter = new BceExtensionFileFilter();
      filter.setExtension(dotFilter, filterDescript);
      dialog.setFileFilter(filter);
    }
    int returnVal = (mode == 1) ? dialog.showSaveDialog(getFrame()) : dialog.showOpenDialog(getFrame());
    if (returnVal != JFileChooser.APPROVE_OPTION)
      return null;
    return JboFileUtil.createFileURL(dialog.getSelectedFile().getPath());
  }

  /**
   * Whether the editor holds a node for the file, as in the IDE: a file not yet opened or created
   * has none, so a new domain's Java goes to the common package.
   */
  public boolean nodeExists(URL fileURL)
  {
    return BckJdev.getNode(null, fileURL) != null;
  }

  /**
   * The project's settings pages keep their values (the XML header comment, the base classes) in
   * the open project's properties.
   */
  public void setProjectProperty(Object ideProject, String keyName, String value)
  {
    if (ideProject instanceof Project)
      JdvApplication.setProjectProperty((Project)ideProject, keyName, value);
  }

  public String getProjectProperty(Object ideProject, String keyName)
  {
    return (ideProject instanceof Project) ? JdvApplication.getProjectProperty((Project)ideProject, keyName) : "";
  }

  /**
   * Saves a file node that was written without saving, such as a package's configuration file,
   * when its component saves its file nodes.
   */
  public void saveJavaNode(URL javaFileURL)
  {
    Node node = BckJdev.getNode(null, javaFileURL);
    if (node != null)
    {
      try
      {
        node.save();
      }
      catch (IOException ex)
      {
        addStatusLogMessage(ex.toString());
      }
    }
  }
}
