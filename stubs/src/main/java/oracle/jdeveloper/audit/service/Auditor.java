// Stand-in for the host IDE's auditor: runs a profile's analyzers over the given files (XML through the JDK DOM, Java through the source model) and reports what they find to its listeners.
package oracle.jdeveloper.audit.service;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.internal.JpModel;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.Metric;
import oracle.jdeveloper.audit.extension.ExtensionBean;
import oracle.jdeveloper.audit.extension.ExtensionResource;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class Auditor
{
  private Profile _profile;
  private final List<AuditListener> _listeners = new ArrayList<AuditListener>();
  private final List<Object[]> _targets = new ArrayList<Object[]>();
  private volatile boolean _cancelled;

  public void setProfile(Profile profile)
  {
    _profile = profile;
  }

  public Profile getProfile()
  {
    return _profile;
  }

  public void addAuditListener(AuditListener listener)
  {
    synchronized (_listeners)
    {
      _listeners.add(listener);
    }
  }

  public void removeAuditListener(AuditListener listener)
  {
    synchronized (_listeners)
    {
      _listeners.remove(listener);
    }
  }

  private List<AuditListener> listeners()
  {
    synchronized (_listeners)
    {
      return new ArrayList<AuditListener>(_listeners);
    }
  }

  public void addUrl(URL url, Project project, Workspace workspace)
  {
    if (url != null)
      _targets.add(new Object[] { url, null, project, workspace });
  }

  /** Adds the node's file; false when the node has no file. */
  public boolean addNode(Node node, Project project, Workspace workspace)
  {
    if (node == null || node.getURL() == null)
      return false;
    _targets.add(new Object[] { node.getURL(), node, project, workspace });
    return true;
  }

  public void cancel()
  {
    _cancelled = true;
  }

  public void run()
  {
    try
    {
      audit();
    }
    catch (CancellationException ex)
    {
    }
  }

  /**
   * Audits every added file with fresh instances of the profile's analyzers.
   *
   * @throws CancellationException when a listener cancels the audit
   */
  public void audit()
  {
    _cancelled = false;
    List<Object> analyzers = new ArrayList<Object>();
    if (_profile != null)
    {
      for (Class c : _profile.getAnalyzerClasses())
      {
        try
        {
          Object a = c.getDeclaredConstructor().newInstance();
          injectResources(a);
          analyzers.add(a);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }
    }
    for (AuditListener l : listeners())
      l.auditStarted(this, Collections.<Metric>emptyList(), new ArrayList<Location>(), null, null);
    try
    {
      for (Object[] t : _targets)
      {
        if (_cancelled)
          throw new CancellationException();
        auditFile((URL) t[0], (Node) t[1], (Project) t[2], (Workspace) t[3], analyzers);
      }
    }
    finally
    {
      for (AuditListener l : listeners())
        l.auditStopped(this, _cancelled);
    }
  }

  /** Fills each @ExtensionResource field with the bean registered under its id. */
  static void injectResources(Object analyzer) throws IllegalAccessException
  {
    Map<String, ExtensionBean> beans = AuditManager.getAuditManager().getBeans();
    for (Class c = analyzer.getClass(); c != null && c != Object.class; c = c.getSuperclass())
    {
      for (Field f : c.getDeclaredFields())
      {
        ExtensionResource res = f.getAnnotation(ExtensionResource.class);
        if (res == null)
          continue;
        Object bean = beans.get(res.value());
        if (bean != null && f.getType().isInstance(bean))
        {
          f.setAccessible(true);
          f.set(analyzer, bean);
        }
      }
    }
  }

  private void auditFile(URL url, Node node, Project project, Workspace workspace, List<Object> analyzers)
  {
    Object content = open(url);
    if (content == null)
      return;
    if (node == null)
      node = NodeFactory.find(url);
    ModelAdapter model = new ModelAdapter(url, node, project, workspace, content);
    AuditContext context = new AuditContext(model);
    for (AuditListener l : listeners())
      l.modelEntered(this, model);
    if (content instanceof Document)
      visitDom(context, (Document) content, analyzers);
    else
      visitSource(context, (SourceElement) content, analyzers);
    for (Violation v : context.takeReported())
    {
      for (AuditListener l : listeners())
        l.issueReported(this, v, 0);
      if (_cancelled)
        throw new CancellationException();
    }
    for (AuditListener l : listeners())
      l.modelExited(this, model);
  }

  /** A Java file as a source file, any other file as a DOM document; null when unreadable. */
  static Object open(URL url)
  {
    if (!URLFileSystem.exists(url))
      return null;
    if (url.getPath().endsWith(".java"))
    {
      JpModel.forget(url);
      return JpModel.open(url);
    }
    try (InputStream in = URLFileSystem.openInputStream(url))
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      return f.newDocumentBuilder().parse(in);
    }
    catch (Exception ex)
    {
      return null;
    }
  }

  private void visitDom(AuditContext context, org.w3c.dom.Node node, List<Object> analyzers)
  {
    context.setConstruct(node);
    dispatchAll(analyzers, "enter", context, node);
    if (node instanceof Element)
    {
      NamedNodeMap attrs = node.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++)
      {
        org.w3c.dom.Node a = attrs.item(i);
        context.setConstruct(a);
        dispatchAll(analyzers, "enter", context, a);
        dispatchAll(analyzers, "exit", context, a);
      }
    }
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof Element)
        visitDom(context, child, analyzers);
    }
    context.setConstruct(node);
    dispatchAll(analyzers, "exit", context, node);
  }

  private void visitSource(AuditContext context, SourceElement element, List<Object> analyzers)
  {
    context.setConstruct(element);
    dispatchAll(analyzers, "enter", context, element);
    List children = new ArrayList();
    if (element instanceof SourceFile && ((SourceFile) element).getSourceImports() != null)
      children.addAll(((SourceFile) element).getSourceImports());
    if (element.getChildren() != null)
      for (Object c : element.getChildren())
        if (!children.contains(c))
          children.add(c);
    for (Object child : children)
      if (child instanceof SourceElement)
        visitSource(context, (SourceElement) child, analyzers);
    context.setConstruct(element);
    dispatchAll(analyzers, "exit", context, element);
  }

  private static void dispatchAll(List<Object> targets, String name, Object context, Object construct)
  {
    for (Object t : targets)
      invoke(t, name, context, construct);
  }

  /**
   * Calls target.name(context, construct) on the method whose construct parameter fits the
   * construct most closely; returns its result, or null when the target has no such method.
   */
  static Object invoke(Object target, String name, Object context, Object construct)
  {
    Method best = null;
    for (Method m : target.getClass().getMethods())
    {
      Class[] p = m.getParameterTypes();
      if (!m.getName().equals(name) || p.length != 2 || !p[0].isInstance(context) || !p[1].isInstance(construct))
        continue;
      if (best == null || best.getParameterTypes()[1].isAssignableFrom(p[1]))
        best = m;
    }
    if (best == null)
      return null;
    try
    {
      return best.invoke(target, context, construct);
    }
    catch (InvocationTargetException ex)
    {
      if (ex.getCause() instanceof CancellationException)
        throw (CancellationException) ex.getCause();
      ex.getCause().printStackTrace();
    }
    catch (IllegalAccessException ex)
    {
      ex.printStackTrace();
    }
    return null;
  }
}
