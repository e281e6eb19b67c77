/*
 * Runs as a long operation with a wait dialog and makes a list of file nodes writable. For each
 * read-only file it shows the file name, clears the read-only flag, and collects the nodes that
 * changed. It then reloads the buffers of those nodes. bResult ends false if any flag change fails
 * or anything throws, and the dialog is removed in every case.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Node;
import oracle.ide.model.NodeUtil;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

class JdvCheckOutThread extends DtuLongOpThread
{
  JboBaseObject object;
  ArrayList files = null;
  boolean bResult = false;

  public JdvCheckOutThread(JboBaseObject obj, ArrayList fileList)
  {
    object = obj;
    files = fileList;
  }

  @Override
  public void run()
  {
    boolean bRet = true;

    try
    {
      // Only nodes that were read-only and were made writable get their buffers reloaded.
      ArrayList<Node> fileList = new ArrayList<Node>(files.size());
      for (int i = 0; i < files.size(); i++)
      {
        Node file = (Node)files.get(i);
        URL url = file.getURL();
        
        if (URLFileSystem.isReadOnly(url))
        {
          setWaitDialogText(URLFileSystem.getFileName(url),1);
          if (URLFileSystem.setReadOnly(url,false))
          {
            fileList.add(file);
          }
          else
          {
            bRet = false;
          }
          
        }
      }

      NodeUtil.reloadBuffers(fileList,true);     
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
      bRet = false;
    }
    finally
    {
      removeWaitDialog();
    }

    // bResult is written only after the dialog is gone.
    bResult = bRet;
  }
  
}
