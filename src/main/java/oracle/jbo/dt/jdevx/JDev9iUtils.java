package oracle.jbo.dt.jdevx;

import java.net.URL;

import javax.swing.SwingUtilities;

import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.ide.vcs.VCSManager;
import oracle.javatools.buffer.TextBuffer;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboUtil;

public class JDev9iUtils
{
  /**
   * Writes contents into the text node for the specified URL.
   *
   * @param   fileURL the URL for node to write into
   * @param   data file contents
   * @param   bDoSave save node after writing it when true
   */
  public static void writeDataToURL(URL fileURL, final char[] data, 
                                    final boolean bDoSave)
  {
    // Both branches write on the calling thread and return after the write.
    if(SwingUtilities.isEventDispatchThread() ||
       JboUtil.isKavaEnvironment())
    {
      doWriteDataToURL(fileURL, data,bDoSave);
    }
    else
    {
      final URL fURL = fileURL;
      final char[] d = data;
      final boolean bSave = bDoSave;
      doWriteDataToURL(fURL, d, bSave);
    }
  }
  /**
   * Writes contents into the text node for the specified URL.
   *
   * @param   fileURL the URL for node to write into
   * @param   data file contents
   * @param   bDoSave save node after writing it when true
   */
  protected static void doWriteDataToURL(URL fileURL, char[] data, boolean bDoSave)
  {
    Element node = null;
    try
    {
      node = NodeFactory.findOrCreate(fileURL);
      if(node != null && (node instanceof TextNode))
      {
        // A versioned file that is read-only is made writable before its buffer is replaced.
        // Unversioned read-only files are left as they are.
        if(isSourceControlled(fileURL) && URLFileSystem.isReadOnly(fileURL))
        {
          URLFileSystem.setReadOnly(fileURL, false);
        }

        TextNode textNode = (TextNode)node;

        TextBuffer textBuffer = textNode.acquireTextBuffer();

        if(textBuffer != null)
        {
          // Clearing from offset 0 makes the data replace the whole contents rather than add to
          // them. The buffer is released only when one was acquired.
          textBuffer.removeToEnd(0);
          textBuffer.append(data);
          textNode.releaseTextBuffer();
        }

        if(bDoSave)
        {
          textNode.save();
        }
      }
      else
      {
        Diagnostic.println("Internal Error: " + fileURL + " is not a Text Node");
        // A null or non-text node throws here. The catch below wraps every failure, this one
        // included, so callers always get a JboException carrying the cause.
        throw new JboException(Res.format(Res.WXML_NODE_NOT_TEXT, new Object[]{fileURL}));
      }
    }
    catch(Exception e)
    {
      JboException jboEx = new JboException();
      jboEx.initCause(e);
      throw jboEx;
    }
  }
  
  private static boolean isSourceControlled(URL fileURL)
  {
    // Without a VCS manager, every file counts as unversioned.
    if(VCSManager.getVCSManager() != null)
      return (VCSManager.getVCSManager().isVersioned(fileURL));
    else
    return false;
  }
}
