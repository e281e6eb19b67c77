/*
 * Keeps an owning object's published events and event subscriptions, and turns them into generated
 * Java source through SysJavaUtil and JboFileUtil. setEvents records changed or vanished events in
 * delEvts, and setSubscriptionInfo records removed subscriptions in delSubs. The gen* methods
 * first strip code left by those deletions, then regenerate listener, publish, handler, adapter
 * and link/unlink members in the owner's class and definition class. genMethodsForEvents reads
 * delEvts but leaves it set, while genInfoMethodsForEvents clears it, so the class pass has to run
 * before the definition pass for both to be cleaned; delSubs follows the same order between
 * genMethodsForSubs and genInfoMethodsForSubs. readEvents, writePubEvents and writeSubEvents
 * persist both tables through DefElement and DefWriter.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.JboEventObject;

/**
 * Per-owner helper; mOwningObject supplies the class, definition class and source files that every
 * generated member is written into.
 */
class JboEventSupportUtility
{
  /**
   * Maps each published event name to a JboEventObject whose entries are the event's attribute
   * names; setEvents and readPubEvents replace the whole map.
   */
  HashMap            mEvts        = new HashMap(5);
  /**
   * Keyed by publisher full name; addSubscriptionInfo and getSubscriptionInfo create it lazily,
   * and readSubEvents resets it to null when no Publisher children are read.
   */
  HashMap            mSubs        = null; // null unless
                                          // JboEventSubscriber
                                          // created
  String[]           delSubs      = null;
  /**
   * Names of events removed or changed by the last setEvents; read by removeDeletedEvents and
   * cleared only by removeDeletedInfoEvents.
   */
  String[]           delEvts      = null;
  JboBaseObject      mOwningObject;
  /**
   * Building blocks of generated names: for publisher Dept, event Changed and subscriber Emp they
   * yield linkDeptChanged, unlinkDeptChanged, DeptChanged_Handler and the adapter class
   * Emp_DeptChangedAdapter.
   */
  final String       WIRE         = "link";
  final String       UNWIRE       = "unlink";
  final String       ADD          = "add";
  final String       REMOVE       = "remove";
  final String       HANDLER      = "_Handler";
  final String       ADAPTER      = "Adapter";
  /**
   * Name of the generated definition-class method, and the text searched for when stripping
   * constructor statements.
   */
  final String       LINKEVENTS   = "linkEvents";
  /**
   * Generated boolean field that keeps linkEvents from wiring listeners twice.
   */
  final String       WIREDUP      = "wiredup";
  /**
   * Persistence key for the list of event names; each event's attributes are stored under "_" plus
   * its name.
   */
  final String       PUBLISHEVENTS= "_publishEvents";

  JboEventSupportUtility(JboBaseObject owner)
  {
    mOwningObject = owner;
  }

  /**
   * Every source edit in this class goes through this accessor, so a subclass can substitute
   * another SysJavaUtil.
   */
  protected SysJavaUtil getJavaUtil()
  {
      return SysIde.getJavaUtil();
  }

  /**
   * Returns a shallow copy so a caller can edit it and hand it back to setEvents, which diffs it
   * against the current table.
   */
  synchronized HashMap getEventsTable()
  {
    return (HashMap)mEvts.clone();
  }

  /**
   * An event counts as deleted when it is missing from the new table or its object no longer
   * equals the old one, so a changed event has its old code removed and then regenerated. Example:
   * old {A, B}, new {A, B'} with B' not equal to B gives delEvts = {B}. Any earlier unconsumed
   * delEvts is overwritten.
   */
  void setEvents(HashMap evtsTable)
  {
    ArrayList delEvtsVec = new ArrayList(evtsTable.size());
    if (mEvts != null)
    {
      for (Iterator en = mEvts.keySet().iterator();en.hasNext();)
      {
        String evtName = (String)en.next();
        JboEventObject newJeo = (JboEventObject)evtsTable.get(evtName);
        if (newJeo == null || !newJeo.equals(mEvts.get(evtName)))
          delEvtsVec.add(evtName);
      }
    }
    delEvts = (String[])delEvtsVec.toArray(new String[delEvtsVec.size()]);
    mEvts.clear();
    mEvts = null;
    // Cloned so later changes to the caller's map do not alter the stored table.
    mEvts = (HashMap)evtsTable.clone();
  }

  /**
   * The array is sized from mEvts.size(); a null key is skipped, which would leave the last slot
   * null.
   */
  synchronized String[] getEventNames()
  {
    String[] evtNames = new String[mEvts.size()];
    int i = 0;
    for (Iterator en = mEvts.keySet().iterator();en.hasNext();)
    {
      Object obj = en.next();
      if (obj != null)
      {
        evtNames[i] = (String) obj;
        i++;
      }
    }
    return evtNames;
  }

  /**
   * Replaces the entire subscription table; deletedItems is kept by reference, not copied.
   */
  void setSubscriptionInfo(HashMap evtsTable, String[] deletedItems)
  {
    delSubs = deletedItems;
    mSubs = null;
    mSubs = (HashMap)evtsTable.clone();
  }

  /**
   * Removal is by publisher full name, so it drops whatever subscriber is stored for that
   * publisher.
   */
  public void removeSubscriptionInfo(JboEventSubscriber jes)
  {
    if (mSubs != null)
      mSubs.remove(jes.getPub().getFullName());
  }

  /**
   * A second subscriber for the same publisher replaces the first, because the key is the
   * publisher's full name.
   */
  public void addSubscriptionInfo(JboEventSubscriber jes)
  {
    if (mSubs == null)
      mSubs = new HashMap(2);
    mSubs.put(jes.getPub().getFullName(), jes);
  }


  /**
   * This creates mSubs when it is null.
   */
  HashMap getSubscriptionInfo()
  {
    if (mSubs == null)
      mSubs = new HashMap(5);
    // A copy is returned, so edits reach this object only through setSubscriptionInfo.
    return (HashMap)mSubs.clone();
  }


  /**
   * Class-side pass: removes members of deleted events, then for each current event, e.g. Changed,
   * ensures addChangedListener, removeChangedListener, Changed() and createChangedEventData exist.
   */
  void genMethodsForEvents(boolean commit)
  {
    removeDeletedEvents(commit);
    String[] evNames = getEventNames();
    // Imports are added only when at least one event is published.
    if (evNames != null && evNames.length > 0)
    {
      JboFileUtil.guaranteeFileImport(mOwningObject.jotFile,
                         JboEventObject.class.getName());
      JboFileUtil.guaranteeFileImport(mOwningObject.jotFile,
                         "oracle.jbo.server.JboEventListener");
      for (int i = 0; i < evNames.length; i++)
      {
        genJboAddListenerMethod(evNames[i]);
        genJboRemoveListenerMethod(evNames[i]);
        genJboPublishEventMethod(evNames[i]);
        // The create-data method is built from the event's attribute names as stored in mEvts.
        JboFileUtil.genCreateDataMethod(mOwningObject.jotClass, evNames[i],
                           getEventAttributeNames(evNames[i]), false);
      }
    }

  }

  /**
   * Returns null for a name not in mEvts.
   */
  String[] getEventAttributeNames(String name)
  {
    JboEventObject evObj = (JboEventObject)mEvts.get(name);
    if (evObj != null)
      return evObj.getNamesArray();
    else
      return null;
  }

  /**
   * Generated only when no one-parameter void method of this name exists, so an existing one is
   * left untouched; the body forwards l to the same-named method on the owner's default member
   * accessor.
   */
  private void genJboAddListenerMethod(String e)
  {
    Object method;

    if (JboFileUtil.findClassMethod(mOwningObject.jotClass, ADD + e + "Listener",
                       "void", 1) == null)
    {
      method = getJavaUtil().addClassMethod(mOwningObject.jotClass, ADD + e + "Listener",
                           "void", "JboEventListener", "l", 1);
      getJavaUtil().addClassComment(mOwningObject.jotClass,
                       method, "Adds <code>l</code> as an event listener for the event "
                       + e + '.', true);
      Object methodBlockSet = getJavaUtil().getMethodCodeBlock(method);

      getJavaUtil().addCodeBlockMethodCall(
                       methodBlockSet,
                       mOwningObject.getDefaultMemberAccessor() + "." + ADD + e +
                       "Listener", "l");
    }
  }

  /**
   * Mirrors genJboAddListenerMethod: skipped if a one-parameter void method of this name exists,
   * otherwise forwards l to the accessor's remove method.
   */
  private void genJboRemoveListenerMethod(String e)
  {
    Object method;

    if (JboFileUtil.findClassMethod(mOwningObject.jotClass, REMOVE + e + "Listener",
                       "void", 1) == null)
    {
      method = getJavaUtil().addClassMethod(mOwningObject.jotClass,
                           REMOVE + e + "Listener", "void", "JboEventListener", "l", 1);
      getJavaUtil().addClassComment(mOwningObject.jotClass,
                       method, "Removes <code>l</code> as an event listener for event "
                       + e + '.', true);
      Object methodBlockSet = getJavaUtil().getMethodCodeBlock(method);

      getJavaUtil().addCodeBlockMethodCall(
                       methodBlockSet,
                       mOwningObject.getDefaultMemberAccessor() + "." + REMOVE + e +
                       "Listener", "l");
    }
  }

  /**
   * The publish method is named after the event itself and takes no parameters; its body passes
   * createXEventData() to the accessor's publishXEvent, e.g.
   * publishChangedEvent(createChangedEventData()).
   */
  private void genJboPublishEventMethod(String e)
  {
    Object method;

    if (JboFileUtil.findClassMethod(mOwningObject.jotClass, e, "void", 0) == null)
    {

       method = getJavaUtil().addClassMethod(mOwningObject.jotClass, e, "void", 1);
       getJavaUtil().addClassComment(mOwningObject.jotClass,
                      method, "Publishes the event named  " + e +
                      '.', true);
       Object methodBlockSet = getJavaUtil().getMethodCodeBlock(method);
       getJavaUtil().addCodeBlockMethodCall(methodBlockSet,
                      mOwningObject.getDefaultMemberAccessor() + ".publish" + e + "Event",
                      "create" + e + "EventData()");
    }
  }

  /**
   * Definition-class counterpart of genMethodsForEvents: after removing deleted members, each
   * event gets a listener field m_<event>Listener placed relative to the constructor marker, plus
   * add, remove and publish methods.
   */
  void genInfoMethodsForEvents(boolean commit)
  {
    removeDeletedInfoEvents(commit);
    Object constructorMarker = JboFileUtil.getClassConstructorMarker(
                       mOwningObject.jotDefClass, mOwningObject.getDefClassName());
    String[] evNames = getEventNames();
    if (evNames != null && evNames.length > 0)
    {
      JboFileUtil.guaranteeFileImport(mOwningObject.jotDefFile,
                         JboEventObject.class.getName());
      JboFileUtil.guaranteeFileImport(mOwningObject.jotDefFile,
                         "oracle.jbo.server.JboEventListener");
      for (int i = 0; i < evNames.length; i++)
      {
        JboFileUtil.guaranteeClassField(mOwningObject.jotDefClass,
                           constructorMarker, "JboEventListener",
                           "m_" + evNames[i] + "Listener", null, 0);
        JboFileUtil.genAddListenerMethod(mOwningObject.jotDefClass, evNames[i]);
        JboFileUtil.genRemoveListenerMethod(mOwningObject.jotDefClass, evNames[i]);
        JboFileUtil.genPublishEventMethod(mOwningObject.jotDefClass, evNames[i]);
      }
    }

    // The definition file is committed whether or not any event remains.
    if (commit)
      mOwningObject.commitJotDefFile();
  }


  /**
   * Walks the statements from last to first so that removing one does not shift the indexes still
   * to be visited; a null statement is treated as empty text, and any statement whose text
   * contains linkEvents is removed.
   */
  void removeWiringFromInit(Object jcb)
  {
    String text;
    ArrayList jst = getJavaUtil().getCodeBlockStatements(jcb);
    if (jst.size() > 0)
    {
      for (int i = jst.size() - 1; i > -1; i--)
      {
        text = (jst.get(i) != null)
               ? getJavaUtil().getStatementText(jst.get(i))
               : "";
        if (text.indexOf(LINKEVENTS) >= 0)
          getJavaUtil().removeCodeBlockStatement(jcb, jst.get(i));
      }
    }
  }

  void removeClassMethodByName(Object jClass, String name)
  {
    // Every declared overload with this name is removed, not just the first.
    ArrayList jms = getJavaUtil().getClassDeclaredMethods(jClass, name);
    for (int i = 0; i < jms.size(); i++)
      JboFileUtil.removeClassMethod(jClass, jms.get(i));
  }



  /**
   * Leaves delEvts set so that removeDeletedInfoEvents can process the same names in the
   * definition class.
   */
  void removeDeletedEvents(boolean bInfo)
  {
    if (delEvts != null)
    {
      Object jotClass = mOwningObject.getJavaClass();
      for (int i = 0; i < delEvts.length; i++)
      {
        String e = delEvts[i];
        //if event is removed...remove code generated by the event
        removeClassMethodByName(jotClass, e);  //old user methods
        removeClassMethodByName(jotClass,ADD + e + "Listener");  //old listener methods
        removeClassMethodByName(jotClass,REMOVE + e + "Listener");  //old listener methods
        removeClassMethodByName(jotClass,"create" + e + "EventData"); //old create method
      }
    }
  }

  /**
   * Clearing delEvts here means publishesEvents afterwards depends only on the current event
   * names.
   */
  void removeDeletedInfoEvents(boolean bInfo)
  {
    if (delEvts != null)
    {
      Object jotDefClass = mOwningObject.getJavaDefClass();
      for (int i = 0; i < delEvts.length; i++)
      {
        String e = delEvts[i];
        removeClassMethodByName(jotDefClass,ADD + e + "Listener");  //old listener methods
        removeClassMethodByName(jotDefClass,REMOVE + e + "Listener");  //old listener methods
        removeClassMethodByName(jotDefClass,"publish" + e + "Event"); //old publish method
        JboFileUtil.removeClassField(jotDefClass,"m_" + e + "Listener");  //old field
      }
      delEvts = null;
    }
  }

  /**
   * Example: "a.b.Dept.Changed" gives eventName "Changed", then fullName "a.b.Dept" and pubName
   * "Dept". Each entry needs at least one dot, or substring(0, -1) throws.
   */
  void removeDeletedSubscription(boolean bInfo)
  {
    if (delSubs == null)
      return;
    for (int i = 0; i < delSubs.length; i++)
    {
      String fullName = delSubs[i];
      int nIndex = fullName.lastIndexOf('.');
      String eventName = fullName.substring(nIndex + 1);
      fullName = fullName.substring(0, nIndex);
      String pubName = fullName.substring(fullName.lastIndexOf('.') + 1);
      if(bInfo)
        removeEventStuff(mOwningObject.getJavaDefClass(),
                       mOwningObject.getName(),
                       pubName,
                       eventName);
      else
        removeEventStuff(mOwningObject.getJavaClass(),
                       mOwningObject.getName(),
                       pubName,
                       eventName);
    }
    // Only the definition-class pass drops linkEvents; genInfoMethodsForSubs recreates it when
    // subscriptions remain.
    if (bInfo)
    {
      removeClassMethodByName(mOwningObject.getJavaDefClass(),LINKEVENTS);
    }
  }

  /**
   * Class-side subscription pass: finds the entity class constructor, strips its linkEvents calls,
   * removes members of deleted subscriptions, and when subscriptions remain re-adds a single
   * DefClass.linkEvents call and points each subscriber at the owner.
   */
  void genMethodsForSubs(boolean commit)
  {
    Object initMeth = JboFileUtil.getClassConstructor(mOwningObject.jotClass,
                            JboEntity.getEntityClassName(
                                               getApplication(), mOwningObject.getName()));
    Object initBlock = getJavaUtil().getMethodCodeBlock(initMeth);

    // Every constructor statement mentioning linkEvents is stripped first. The call is then
    // re-added only when mSubs is non-null and not empty.
    removeWiringFromInit(initBlock);
    removeDeletedSubscription(false);
    if (mSubs == null || mSubs.size() == 0)
      return;
    // Looked up before adding so the constructor never gets the call twice.
    Object jmc = getJavaUtil().getCodeBlockMethodCall(initBlock, LINKEVENTS);
    if (jmc == null)
      getJavaUtil().addCodeBlockMethodCall(initBlock, mOwningObject.getDefClassName() + "." +
                          LINKEVENTS, " ");
    for (Iterator en = mSubs.values().iterator(); en.hasNext();)
    {
      JboEventSubscriber jboSub = (JboEventSubscriber)en.next();
      if (jboSub != null )
        jboSub.setSub(mOwningObject);
    }


  }

  /**
   * Definition-side pass: when mSubs is null it returns before touching delSubs. Otherwise it
   * builds linkEvents as if (!wiredup) { one link call per subscribed event; wiredup = true }.
   */
  void genInfoMethodsForSubs(boolean commit)
  {
    if (mSubs == null)
      return;

    removeDeletedSubscription(true);
    // Cleared here after both passes have used it; genMethodsForSubs does not clear it, so it has
    // to run first.
    delSubs = null;


    if (mSubs.size() == 0)
      return;

    getJavaUtil().guaranteeClassField(mOwningObject.jotDefClass,
                            JboFileUtil.getClassConstructorMarker(mOwningObject.jotDefClass,
                                                       mOwningObject.getDefClassName()),
                            "boolean", WIREDUP, "false", 10);

    Object initMethod;
    initMethod = JboFileUtil.findClassMethod(mOwningObject.jotDefClass,LINKEVENTS,"void",0);
    // An existing linkEvents is emptied instead of added again, so statements from an earlier
    // generation do not pile up.
    if (initMethod != null)
      initMethod = JboFileUtil.clearClassMethod(mOwningObject.jotDefClass, initMethod);
    else
      initMethod = getJavaUtil().addClassMethod(mOwningObject.jotDefClass, LINKEVENTS, "void", 9);
    Object initBlock = getJavaUtil().getMethodCodeBlock(initMethod);

    // From here on initBlock is the body of the if, so every later statement lands inside the
    // guard.
    initBlock = getJavaUtil().addCodeBlockIfStatement(initBlock, "!" + WIREDUP);

    for (Iterator en = mSubs.values().iterator(); en.hasNext();)
    {
      JboEventSubscriber jboSub = (JboEventSubscriber)en.next();
      if (jboSub != null)
      {
        jboSub.setSub(mOwningObject);
        JboEventSubsInfo[] evts = jboSub.getEventsArray();
        if (evts != null)
          for (int i = 0; i < evts.length; i++)
            genEventSubs(initBlock, jboSub, evts[i]);
      }
    }

    // Added last so the guard blocks any second run only after all links have been made.
    getJavaUtil().addCodeBlockStatement(initBlock, WIREDUP + " = true");
  }

  /**
   * Scope 0 wires in the class; any other scope wires in the definition class and adds a
   * linkEvents call such as ((EmpDef)Emp.getDefinitionObject()).linkDeptChanged(). A dirty
   * subscription has its old handler, adapter and link methods removed from both classes and
   * regenerated.
   */
  void genEventSubs(Object jcb, JboEventSubscriber jboSub, JboEventSubsInfo esi)
  {
    String ev = esi.getEventName();
    JboBaseObject pubJbo = jboSub.getPub();
    boolean bInfo = esi.getScope() != 0;
    Object jclass;

    if (bInfo)
    {
      getJavaUtil().addCodeBlockMethodCall(jcb,
                          "((" + jboSub.getSub().getDefClassName() + ")" +
                          jboSub.getSub().getClassName() + ".getDefinitionObject())."
                          + WIRE + pubJbo.getName() + ev, "");
      jclass = mOwningObject.jotDefClass;
    }
    else
      jclass = mOwningObject.jotClass;

    // regenerate the handler and the adapter when the subscription has changed
    if (esi.isDirty())
    {
      removeEventStuff(mOwningObject.jotClass, jboSub.getSub().getName(),
                       jboSub.getPub().getName(), esi.getEventName());
      removeEventStuff(mOwningObject.jotDefClass, jboSub.getSub().getName(),
                       jboSub.getPub().getName(), esi.getEventName());
      genSubsEventHandler(jboSub, ev);
      genSubsEventAdapter(jboSub, bInfo, esi);
      esi.setDirty(false);
    }
    // Because removeEventStuff deletes the link method of a dirty subscription, the link and
    // unlink methods are regenerated for it here.
    if (JboFileUtil.findClassMethod(jclass, WIRE + pubJbo.getName() + ev,
                       "void", 0) == null)
    {
      genSubsEventMethod(pubJbo.getDefClassName(), jboSub, ev, jclass, bInfo, WIRE, ADD);
      genSubsEventMethod(pubJbo.getDefClassName(), jboSub, ev, jclass, bInfo, UNWIRE, REMOVE);
    }
  }

  /**
   * Removes the adapter class subName_pubNameEventAdapter from jclass's file and, for each of the
   * handler, link and unlink names, only the first declared method found.
   */
  void removeEventStuff(Object jclass, String subName, String pubName,
                        String eventName)
  {
    ArrayList jms;

    String ClassName = subName + '_' + pubName + eventName + ADAPTER;
    Object jsf = getJavaUtil().getFileFromClass(jclass);
    getJavaUtil().removeFileClass(jsf, ClassName);
    String mthName = pubName + eventName + HANDLER;
    jms = getJavaUtil().getClassDeclaredMethods(jclass, mthName);
    if (jms.size() > 0)
      JboFileUtil.removeClassMethod(jclass, jms.get(0));
    jms = getJavaUtil().getClassDeclaredMethods(jclass, WIRE + pubName + eventName);
    if (jms.size() > 0)
      JboFileUtil.removeClassMethod(jclass, jms.get(0));
    jms = getJavaUtil().getClassDeclaredMethods(jclass, UNWIRE + pubName + eventName);
    if (jms.size() > 0)
      JboFileUtil.removeClassMethod(jclass, jms.get(0));
  }
  
  private boolean isSingleCardinality(int cardinality)
  {
    // Cardinalities 0 and 1 mean a single related instance; -1, set when no association is named,
    // forces the iterating form.
    return (cardinality == 0 || cardinality == 1);
  }

  /**
   * Builds Sub_PubEventAdapter, a JboEventListener whose constructor stores the subscriber as
   * mAdaptee and whose JboEvent method dispatches to the subscriber's handler. Application
   * publishers get no adapter.
   */
  private void genSubsEventAdapter(JboEventSubscriber jboSub, boolean bInfo, JboEventSubsInfo esi)
  {
    JboBaseObject pubJbo = jboSub.getPub();
    if (pubJbo instanceof JboApplication)
    {
      // If the event comes from the application, then we don't generate an event adapter
      return;
    }
    
    boolean createdClass = false;
    String sub = mOwningObject.getName();
    String pub = pubJbo.getName();
    String myClassName = sub + '_' + pub + esi.getEventName() + ADAPTER;

    try
    {
      String subClass;
      Object jfile;

      if (bInfo)
      {
        subClass = mOwningObject.getDefClassName();
        jfile = mOwningObject.jotDefFile;
        // Scope 1 iterates with java.util.Iterator; any other non-zero scope uses
        // oracle.jbo.RowIterator.
        if (esi.getScope() == 1)
          JboFileUtil.guaranteeFileImport(jfile, Iterator.class.getName());
        else
          JboFileUtil.guaranteeFileImport(jfile, "oracle.jbo.RowIterator");
        JboFileUtil.guaranteeFileImport(jfile, JboEventObject.class.getName());
        JboFileUtil.guaranteeFileImport(jfile, "oracle.jbo.server.JboEventListener");
      }
      else
      {
        subClass = mOwningObject.getClassName();
        jfile = mOwningObject.jotFile;
      }
      // JboEventObject is imported into the class file whichever file receives the adapter.
      JboFileUtil.guaranteeFileImport(mOwningObject.jotFile, JboEventObject.class.getName());

      // add the class
      String mthName;
      // The previous adapter is removed first so that regeneration replaces it instead of adding a
      // duplicate.
      getJavaUtil().removeFileClass(jfile, myClassName);
      Object myClass = getJavaUtil().addFileClass(jfile, myClassName, false, 0);
      createdClass = true;
      getJavaUtil().guaranteeClassInterface(myClass, "oracle.jbo.server.JboEventListener",
                       true);

      // add the constuctor
      Object method = getJavaUtil().addClassConstructor(myClass, subClass,
                                      "adaptee", 0);
      Object methodBlock = getJavaUtil().getMethodCodeBlock(method);
      getJavaUtil().addClassComment(myClass, method, "Constructs the adapter for an event.", true);
      getJavaUtil().addCodeBlockAssignment(methodBlock, "this.mAdaptee", "adaptee");
      getJavaUtil().guaranteeClassField(myClass, method,
                       subClass, "mAdaptee", null, 0);

      // add method to listen for events
      if (pubJbo instanceof JboApplication)
      {
        mthName = "On" + esi.getEventName();
      }
      else
      {
        mthName = pubJbo.getName() + esi.getEventName() + HANDLER;
      }
      // The listener method is named JboEvent and receives the event as e.
      method = getJavaUtil().addClassMethod(myClass, "JboEvent",
                                    "void", "JboEventObject", "e", 1);
      methodBlock = getJavaUtil().getMethodCodeBlock(method);
      getJavaUtil().addClassComment(myClass, method,
                       "Listens for the event " + esi.getEventName() + '.', true);
      // Local scope calls mAdaptee's handler directly with e.
      if (esi.getScope() == 0) // LOCAL
        getJavaUtil().addCodeBlockMethodCall(methodBlock,
                       "mAdaptee." + mthName, "e");
      else
      {
        // Without an association name, the generated code walks every entity instance of the
        // source's transaction. With one, the cardinality comes from the destination end when the
        // destination finder name matches, otherwise from the source end, and stays 0 if no
        // association is found.
        String iterName = esi.getAssociationName();
        int cardinality = 0;
        if (iterName == null) // no association: iterate all entity instances
        {
          iterName = "mAdaptee.getAllEntityInstances(((EntityImpl)e.getSource())"
            +".getDBTransaction())";
          cardinality = -1;
        }
        else
        {
          JboAssociation assoc =
            ((JboEntity)pubJbo).findAssociationByMemberName(iterName, (JboEntity)jboSub.getSub());
          if (assoc != null && assoc.getDstFinderName().equals(iterName))
            cardinality = assoc.getDstEnd().getCardinality();
          else if (assoc != null)
            cardinality = assoc.getSrcEnd().getCardinality();

          // Example: association member Emps on publisher class DeptImpl gives
          // ((DeptImpl)e.getSource()).getEmps().
          iterName = "((" + pubJbo.getClassName() + ")e.getSource())." + "get" +
                          iterName + "()";
          if (!isSingleCardinality(cardinality))
          {
          }
        }

        Object tryStatement = JboFileUtil.addCodeBlockTry( methodBlock, null, null, null );
        Object tryBlock = getJavaUtil().getTryCodeBlock(tryStatement );
        // Many-valued case: iter is assigned the accessor expression, and each next() is cast to
        // the owner's class and has its handler called with e.
        if (!isSingleCardinality(cardinality))
        {
          
          getJavaUtil().addCodeBlockVariableDeclaration(tryBlock, mOwningObject.getClassName(),
                        "instance");

          if (esi.getScope() == 1)
            getJavaUtil().addCodeBlockVariableDeclaration(tryBlock,
                         "Iterator", "iter");
          else
            getJavaUtil().addCodeBlockVariableDeclaration(tryBlock,
                         "RowIterator", "iter");
          getJavaUtil().addCodeBlockAssignment(tryBlock, "iter", iterName);
          Object whileBlock = getJavaUtil().addCodeBlockWhile(tryBlock,
                         "iter.hasNext()");
          getJavaUtil().addCodeBlockAssignment(whileBlock, "instance",
                         "(" + mOwningObject.getClassName() + ")iter.next()");
          getJavaUtil().addCodeBlockMethodCall( whileBlock,
                         "instance." + mthName, "e");
        }
        else
        {
          // single related instance: call its handler directly
          getJavaUtil().addCodeBlockVariableDeclaration(tryBlock, mOwningObject.getClassName(),
                        "instance");
          // Single case: the accessor result is assigned to instance and its handler is called
          // once.
          getJavaUtil().addCodeBlockAssignment(tryBlock, "instance", iterName);
          getJavaUtil().addCodeBlockMethodCall(tryBlock,
                         "instance." + mthName, "e");
        }
      }

      // add equals method
      method = getJavaUtil().addClassMethod(myClass, "equals",
                                    "boolean", "Object", "other", 1);
      methodBlock = getJavaUtil().getMethodCodeBlock(method);
      getJavaUtil().addClassComment(myClass, method,
                       "Compares the two objects for same adaptee.", true);
      // Two adapters built around the same subscriber compare equal; the generated unlink method
      // passes a newly constructed adapter rather than the one registered.
      getJavaUtil().addCodeBlockReturn(methodBlock, new StringBuffer(
                       "(other instanceof ").append(
                       myClassName).append(") ? ((").append(myClassName).append(
                       ")other).mAdaptee.equals(mAdaptee) : false").toString());
    }
    catch (Exception e)
    {
      // Any exception is printed and not rethrown, so callers carry on with the rest of
      // generation.
      e.printStackTrace();
    }
  }

  /**
   * Creates linkPubEv or unlinkPubEv in jclass; wireStr selects the name and callStr selects add
   * or remove in the body.
   */
  private void genSubsEventMethod(String pubInfoName, JboEventSubscriber jboSub, String ev,
                                  Object jclass, boolean bInfo, String wireStr, String callStr )
  {
    JboBaseObject pubJbo = jboSub.getPub();
    JboBaseObject subJbo = jboSub.getSub();
    String pub = pubJbo.getName();
    String sub = subJbo.getName();
    String newAdapter;
    Object method = getJavaUtil().addClassMethod( jclass, wireStr + pub + ev,
                       "void", 1);
    getJavaUtil().addClassComment( jclass, method,
                       wireStr + "s this object as a subscriber for the event " + ev
                       + '.',
                       true);

    Object methodBlockSet = getJavaUtil().getMethodCodeBlock(method);

    // An application publisher is reached through context.application cast to the application
    // class name plus "Server", and the event is passed as a quoted string with this.
    String bmStr = getApplication().getClassName();
    if (pubJbo instanceof JboApplication)
    {
      String  adaptee = "((" + bmStr + "Server)context.application)";
      getJavaUtil().addCodeBlockMethodCall(methodBlockSet, adaptee + "." +
                          callStr + "MessageListener",
                          "\"" + ev + "\"" + ", this");
    }
    else
    {
      // The publisher's definition class is imported only when subscriber and publisher differ.
      if (subJbo != pubJbo)
        JboFileUtil.guaranteeFileImport(getJavaUtil().getFileFromClass(jclass), pubJbo.getFullDefClassName());

      Object varDecl = getJavaUtil().addCodeBlockVariableDeclaration(methodBlockSet,
                        pubJbo.getDefClassName(),
                        "pub");

      getJavaUtil().setVariableDeclarationInitializer( varDecl, "(" +
                          pubJbo.getDefClassName() + ")" + pubJbo.getFullClassName() +
                          ".getDefinitionObject()");

      String adaptee = "pub";
      // Example: subscriber Emp, publisher Dept, event Changed gives pub.addChangedListener(new
      // Emp_DeptChangedAdapter(this)).
      newAdapter = new String("new " + sub + '_' + pub + ev + ADAPTER + "(this)");
      getJavaUtil().addCodeBlockMethodCall(methodBlockSet,
                          adaptee + "." + callStr + ev + "Listener", newAdapter);
    }
  }

  /**
   * Prefixes the default member names of enclosing containers until relCont is reached; e.g.
   * member emp inside dept, whose container is relCont, gives "dept.emp". relCont has to be an
   * ancestor of jbo for the loop to stop.
   */
  String getAccessorString( JboPackage relCont, JboBaseObject jbo)
  {
    String myAccessor = jbo.getDefaultMemberName();
    JboPackage cont = jbo.getContainer();
    while (relCont != cont)
    {
      myAccessor = cont.getDefaultMemberName() + "." + myAccessor;
      cont = cont.getContainer();
    }
    return myAccessor;
  }

  /**
   * Always recreates the handler: an existing one-parameter method is removed first. Its body is
   * jboSub.getMethodCode(ev) plus a placeholder comment. Application events use
   * On<event>(JboMessageObject e), others Pub<event>_Handler(JboEventObject e).
   */
  private void genSubsEventHandler( JboEventSubscriber jboSub, String ev)
  {
    Object method;
    ArrayList vec;
    Object methodBlockSet;
    String  mthName;
    String  evObjClass;

    if (jboSub.getPub() instanceof JboApplication)
    {
      mthName = "On" + ev;
      evObjClass = "JboMessageObject";
    }
    else
    {
      mthName = jboSub.getPub().getName() + ev + HANDLER;
      evObjClass = "JboEventObject";
    }


    method = JboFileUtil.findClassMethod(mOwningObject.jotClass, mthName,
                       "void", 1);
    if (method != null)
      JboFileUtil.removeClassMethod(mOwningObject.jotClass, method);

    JboFileUtil.guaranteeFileImport(mOwningObject.jotFile,
                       JboEventObject.class.getName());
    JboFileUtil.guaranteeFileImport(mOwningObject.jotFile,
                       "oracle.jbo.server.JboEventListener");

    method = getJavaUtil().addClassMethod( mOwningObject.jotClass, mthName,
                       "void", evObjClass, "e", 1 );
    methodBlockSet = getJavaUtil().getMethodCodeBlock(method);

    vec = jboSub.getMethodCode(ev);
    for (int i = 0; i < vec.size(); i++)
    {
      // Each stored line is inserted as a statement exactly as given.
      getJavaUtil().addCodeBlockStatement( methodBlockSet, (String)vec.get(i));
    }

    getJavaUtil().addClassComment( mOwningObject.jotClass, method,
                       "Handles the event " + ev + '.', true);
    getJavaUtil().addCodeBlockComment( methodBlockSet,
                       null,
                       "Add custom event handling logic here.",
                       false);
  }

  private JboApplication getApplication()
  {
    return mOwningObject.getApplication();
  }

//Copy the pending deletions from the source object.
  protected void loadDoneCopyTo(JboNamedObject srcObject)
  {
    // srcObject has to be a JboEntity; the arrays are shared with the source, not copied.
    JboEventSupportUtility other = ((JboEntity)srcObject).mEventSupport;
    delSubs = other.delSubs;
    delEvts = other.delEvts;
  }

  public void loadResolveReferences(JboBaseObject app)
  {
    // Each stored subscriber resolves its own references against app; nothing happens when there
    // is no subscription table.
    if (mSubs != null)
    {
      for (Iterator en = mSubs.values().iterator(); en.hasNext();)
      {
        JboEventSubscriber jes = (JboEventSubscriber)en.next();
        jes.loadResolveReferences(app);
      }
    }
  }

//Save all the subscribers information and all the event names.
  private void writeEvents(DefWriter jos) throws DefPersistenceException
  {
    // Events are written before subscribers, the same order readEvents uses.
    writePubEvents(jos);
    writeSubEvents(jos);
  }

  void readEvents(DefElement jis)
  {
    // Both reads replace the current tables instead of merging into them.
    readPubEvents(jis);
    readSubEvents(jis);
  }

//Save all the event names and the attribute names of each event.
  void writePubEvents(DefWriter jos)
              throws DefPersistenceException
  {
    JboEventObject evObj;

    // Names are written first, then one attribute array per event under "_" plus its name,
    // matching what readPubEvents expects.
    jos.writeStringArray(PUBLISHEVENTS, mEvts.keySet().iterator());
    for (Iterator en = mEvts.keySet().iterator(); en.hasNext(); )
    {
      Object obj = en.next();
      evObj = (JboEventObject)mEvts.get(obj);
      if (evObj != null)
        jos.writeStringArray("_" + obj.toString(), evObj.elements());
    }
  }

//Save all the subscribers information.
  void writeSubEvents(DefWriter jos) throws DefPersistenceException
  {
    // Subscribers are written as objects, one per publisher key; nothing is written when mSubs is
    // null.
    if (mSubs != null)
    {
      for (Iterator en = mSubs.keySet().iterator(); en.hasNext(); )
      {
        String name = (String)en.next();
        JboEventSubscriber jes = (JboEventSubscriber)mSubs.get(name);
        jos.writeObject(jes);
      }
    }
  }

  public ArrayList getPubEvents()
  {
    // Returns the event objects in key order, and null only when mEvts itself is null.
    if (mEvts != null)
    {
      ArrayList list = new ArrayList();
      for (Iterator en = mEvts.keySet().iterator(); en.hasNext();)
      {
        String name = (String)en.next();
        JboEventObject evObj = (JboEventObject)mEvts.get(name);
        list.add(evObj);
      }
      return list;
    }
    return null;
  }

  public ArrayList getSubEvents()
  {

    // Returns null when no subscription table exists, as opposed to an empty list.
    if (mSubs != null)
    {
      ArrayList list = new ArrayList();
      for (Iterator en = mSubs.keySet().iterator(); en.hasNext();)
      {
        String name = (String)en.next();
        JboEventSubscriber jes = (JboEventSubscriber)mSubs.get(name);
        list.add(jes);
      }
        return list;
    }
    return null;
  }

  private void readPubEvents(DefElement jis)
  {
    // A missing list yields an empty event table.
    ArrayList evVec = jis.readStringArrayList(PUBLISHEVENTS);
    int siz = (evVec == null) ? 0 : evVec.size();
    mEvts = new HashMap(siz);
    for (int i = 0; i < siz; i++)
    {
      String eventName = (String)evVec.get(i);
      JboEventObject jeo = new JboEventObject(eventName);
      jeo.setName(eventName);
      // Each attribute is stored mapping its name to itself, rebuilding the entries that
      // writePubEvents saved.
      mEvts.put(eventName, jeo);
      ArrayList attrVec = jis.readStringArrayList("_" + eventName);
      for (int j = 0; j < attrVec.size(); j++)
      {
        String attr = (String)attrVec.get(j);
        jeo.put(attr, attr);
      }
    }
  }

  private void readSubEvents(DefElement xmlDoc)
  {
    // Each Publisher child becomes a subscriber owned by mOwningObject, keyed by its publisher
    // full name; no children resets mSubs to null.
    ArrayList v = xmlDoc.getChildrenList("Publisher");
    int siz = (v == null) ? 0 : v.size();
    if (siz > 0)
    {
      mSubs = new HashMap(siz);
      for (int i = 0; i < siz; i++)
      {
        DefElement elem = (DefElement)v.get(i);
        JboEventSubscriber jes = new JboEventSubscriber(null, mOwningObject);
        jes.setObjectOwner(mOwningObject);
        jes.setXmlElement(elem);
        jes.loadFromXMLFile(elem);
        mSubs.put(jes.getPubFullName(), jes);
      }
    }
    else
      mSubs = null;
  }

//Return back true if events are published or published events were deleted
  boolean publishesEvents()
  {
    // Also true while deleted events are pending, so the cleanup pass still runs after the last
    // event is removed.
    return (getEventNames().length > 0 || (delEvts != null && delEvts.length > 0));
  }

//Return back true if the Subscriber table is not empty or subscriptions were deleted
  boolean subscribesEvents()
  {
    // && binds tighter than ||, so the result is true either for a non-empty table or for pending
    // deletions.
    return (mSubs != null && mSubs.size() > 0 || (delSubs != null && delSubs.length > 0));
  }

//Copies the load state of each subscriber to the matching subscriber of the source object.
  protected void loadDoneCopyTo(JboEventSupportUtility srcObject)
  {

    // Subscribers are matched by publisher key; srcObject.mSubs has to be non-null whenever this
    // table is.
    if (mSubs != null)
    {
      for (Iterator en = mSubs.keySet().iterator(); en.hasNext();)
      {
        String pubName = (String)en.next();
        JboEventSubscriber jes = (JboEventSubscriber)mSubs.get(pubName);
        JboEventSubscriber srcjes = (JboEventSubscriber)srcObject.mSubs.get(pubName);
        if (srcjes != null)
          jes.loadDoneCopyTo(srcjes);
      }
    }
  }



}
