/*
 * Models a tree of synchronization items, where each node holds a description and optional
 * children, and nodes built with an action flag can be marked done. Adding a child raises the
 * parent's needs-sync flag from the child's, and reCalcSyncNeeded recomputes the flags
 * depth-first. sync walks pending nodes, runs syncAction, clears flags and returns an indented
 * report. getAutoSyncDescription builds the same kind of report without running actions, and
 * printToFile writes every node with a done marker.
 */
package oracle.jbo.dt.objects;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

public class JboSyncObject
{
  String description;
  ArrayList syncObjects;
  /**
   * Set by the boolean constructors, raised by add, cleared by sync and recomputed by
   * reCalcSyncNeeded.
   */
  boolean needsSync = false;
  /**
   * True only for nodes built with a boolean constructor; syncDone needs it, so other nodes never
   * count as done.
   */
  boolean hasAction = false;

  String lineSeparator = "\n";

  JboSyncObject(String desc)
  {
    description = desc;
  }

  JboSyncObject(StringBuffer desc)
  {
    description = desc.toString();
  }

  JboSyncObject(StringBuffer desc, boolean actionReqd)
  {
    description = desc.toString();
    needsSync = actionReqd;
    hasAction = true;
  }

  JboSyncObject(String desc, boolean actionReqd)
  {
    description = desc;
    needsSync = actionReqd;
    hasAction = true;
  }

  public boolean hasChildren()
  {
    return (syncObjects != null && syncObjects.size() > 0);
  }

  public Iterator getChildrenIterator()
  {
    // Returns null, not an empty iterator, when no child was ever added.
    return (syncObjects != null) ? syncObjects.iterator() : null;
  }

  void add(JboSyncObject obj)
  {
    if (syncObjects == null)
    {
      syncObjects = new ArrayList();
    }
    // The flag only rises here: a later child that needs no sync leaves it set, and later changes
    // to a child go unseen until reCalcSyncNeeded.
    if (!needsSync)
    {
      needsSync = obj.needsSyncAction();
    }
    syncObjects.add(obj);
  }

  public void reCalcSyncNeeded()
  {
    boolean syncNeeded = false;
    if (syncObjects != null)
    {
      JboSyncObject child;

      // The loop stops at the first child that needs sync, so children after it are not
      // recalculated.
      for (int i = 0; (syncNeeded == false && i < syncObjects.size()); i++)
      {
        child = (JboSyncObject)syncObjects.get(i);
        if (child.hasChildren())
        {
          child.reCalcSyncNeeded();
        }
        syncNeeded  = child.needsSyncAction();
      }
    }
    else
    {
      // A leaf without an action is never done, so it is marked as needing sync here.
      syncNeeded = !syncDone();
    }
    needsSync = syncNeeded;
  }

  public boolean needsSyncAction()
  {
    return needsSync;
  }

  public boolean syncDone()
  {
    return !needsSync && hasAction;
  }

  public boolean hasSyncAction()
  {
    return hasAction;
  }

  public String syncAction()
  {
    // Override the execution of this method for object specific synchronization actions
    return null;
  }

  public final String sync(String prefix)
  {
    StringBuffer retStrBuf = null;
    if (needsSync)
    {
      if (syncObjects != null)
      {
        retStrBuf = new StringBuffer(prefix).append(description);
        int count = 0;
        // Each level adds two spaces, so with prefix "" the root is at column 0, its children at 2
        // and grandchildren at 4.
        prefix = new StringBuffer(prefix).append("  ").toString();

        for (int i = 0; i < syncObjects.size(); i++)
        {
          String ret = ((JboSyncObject)syncObjects.get(i)).sync(prefix);
          if(ret != null)
          {
            retStrBuf.append(lineSeparator).append(ret);
            count++;
          }
        }

        // the parent's own action runs once, after all the children
        syncAction();

        // The parent is cleared once any child returned text, even if other children are still
        // pending.
        if (count > 0)
        {
          needsSync = false;
        }
      }
      else
      {
        // The flag clears only when syncAction returns text; the default returns null, so without
        // an override the leaf stays pending and yields null.
        String ret = syncAction();
        if (ret != null)
        {
          needsSync = false;
          retStrBuf = new StringBuffer(prefix).append(ret);
        }
      }
    }
    return (retStrBuf != null) ? retStrBuf.toString() : null;
  }

  // Sync action description for automatically fixable objects
  public final String getAutoSyncDescription(String prefix)
  {
    StringBuffer retStrBuf = null;
    if (needsSync)
    {
      if (syncObjects != null)
      {
        retStrBuf = new StringBuffer(prefix).append(description);
        int count = 0;
        prefix = new StringBuffer(prefix).append("  ").toString();

        for (int i = 0; i < syncObjects.size(); i++)
        {
          String ret = ((JboSyncObject)syncObjects.get(i)).getAutoSyncDescription(prefix);
          if(ret != null)
          {
            retStrBuf.append(lineSeparator).append(ret);
            count++;
          }
        }
        // The parent's heading is dropped when no descendant has an action to describe.
        if(count == 0)
        {
          retStrBuf = null;
        }
      }
      else
      {
        // A pending leaf is listed only if it has an action.
        if (hasSyncAction())
        {
          retStrBuf = new StringBuffer(prefix).append(description);
        }
      }
    }
    return (retStrBuf != null) ? retStrBuf.toString() : null;
  }

  public String getImageLoc(boolean bOpen)
  {
    return "validator.png";
  }

  public String toString()
  {
    return description;
  }

  public String getHintText()
  {
    return Res.getString(Res.HINT_SYNC_DEFAULT);
  }


  public void printToFile(PrintWriter pw, String prefix)
  {
    StringBuffer buf = new StringBuffer(prefix);
    if (syncDone())
    {
      buf.append(Res.getString(Res.SYNC_DONE));
    }
    buf.append(description);
    pw.println(buf.toString());
    if (syncObjects != null)
    {
      // The first nested level uses one indent string and deeper levels another, chosen by whether
      // the prefix is still empty.
      prefix = new StringBuffer(prefix).append((prefix.length() > 0) ? Res.getString(Res.SYNC_FILE_TAB_2) : Res.getString(Res.SYNC_FILE_TAB)).toString();
      for (int i = 0; i < syncObjects.size(); i++)
      {
        ((JboSyncObject)syncObjects.get(i)).printToFile(pw, prefix);
      }
    }
  }
}
