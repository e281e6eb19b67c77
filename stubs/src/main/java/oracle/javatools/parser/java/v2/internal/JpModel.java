// Working replacement for the host IDE's Java source model: each element wraps a com.github.javaparser node.
package oracle.javatools.parser.java.v2.internal;

import com.github.javaparser.JavaParser;
import com.github.javaparser.ParseResult;
import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.Position;
import com.github.javaparser.Problem;
import com.github.javaparser.Range;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.ImportDeclaration;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.PackageDeclaration;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.EnumConstantDeclaration;
import com.github.javaparser.ast.body.EnumDeclaration;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.InitializerDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.comments.JavadocComment;
import com.github.javaparser.ast.comments.LineComment;
import com.github.javaparser.ast.expr.AnnotationExpr;
import com.github.javaparser.ast.expr.ArrayCreationExpr;
import com.github.javaparser.ast.expr.ArrayInitializerExpr;
import com.github.javaparser.ast.expr.AssignExpr;
import com.github.javaparser.ast.expr.BinaryExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.MarkerAnnotationExpr;
import com.github.javaparser.ast.expr.MemberValuePair;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.NormalAnnotationExpr;
import com.github.javaparser.ast.expr.SingleMemberAnnotationExpr;
import com.github.javaparser.ast.expr.VariableDeclarationExpr;
import com.github.javaparser.ast.nodeTypes.NodeWithAnnotations;
import com.github.javaparser.ast.nodeTypes.NodeWithModifiers;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.CatchClause;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.ReturnStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.stmt.SynchronizedStmt;
import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.type.Type;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceAnnotation;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceClassBody;
import oracle.javatools.parser.java.v2.model.SourceClassInitializer;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceEnumConstant;
import oracle.javatools.parser.java.v2.model.SourceError;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFieldVariable;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceHasModifiers;
import oracle.javatools.parser.java.v2.model.SourceImport;
import oracle.javatools.parser.java.v2.model.SourceLexicalComment;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourcePackage;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.SourceVariableDeclaration;
import oracle.javatools.parser.java.v2.model.UnresolvedType;
import oracle.javatools.parser.java.v2.model.doc.SourceDocComment;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceNewArrayExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceCatchClause;
import oracle.javatools.parser.java.v2.model.statement.SourceCompoundStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceReturnStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceSimpleStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceSynchStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.javatools.parser.java.v2.write.SourceTransaction;

/**
 * The source model over javaparser. Files are opened by URL with {@link #open(URL)}; a
 * transaction ({@link #beginTransaction(SourceFile)}) collects changes, its commit writes the
 * file's source back to its URL and its abort restores the text read.
 */
public final class JpModel
{
  private static final Map<String, JpFile> FILES = new HashMap<String, JpFile>();

  private JpModel()
  {
  }

  static JavaParser parser()
  {
    ParserConfiguration config = new ParserConfiguration();
    config.setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_11);
    return new JavaParser(config);
  }

  /**
   * The source file at a URL, read (or empty when there is no file yet); the same object is
   * returned until the file is forgotten.
   */
  public static synchronized SourceFile open(URL url)
  {
    String key = url.toString();
    JpFile file = FILES.get(key);
    if (file == null)
    {
      file = new JpFile(url, readText(url));
      FILES.put(key, file);
    }
    return file;
  }

  /** A source file over the given text, not tied to the file table. */
  public static SourceFile parse(URL url, String text)
  {
    return new JpFile(url, text);
  }

  /** Drops the cached model of a file, so the next open reads it again. */
  public static synchronized void forget(URL url)
  {
    FILES.remove(url.toString());
  }

  /** The source class of that qualified name among the opened files, or null. */
  public static synchronized SourceClass findOpenClass(String qualifiedName)
  {
    for (JpFile file : FILES.values())
    {
      JavaClass jc = file.getClass(qualifiedName);
      if (jc instanceof SourceClass)
      {
        return (SourceClass) jc;
      }
    }
    return null;
  }

  /** Opens a transaction on the file, or returns the one already open. */
  public static SourceTransaction beginTransaction(SourceFile file)
  {
    JpFile jf = (JpFile) file;
    if (jf.txn == null)
    {
      jf.txn = new SourceTransaction(file, jf.cu.toString());
    }
    return jf.txn;
  }

  /** Commits: writes the file's text to its URL and closes the transaction. */
  public static void commit(SourceTransaction txn) throws IOException
  {
    txn.commit();
  }

  static String readText(URL url)
  {
    if (url == null)
    {
      return "";
    }
    try
    {
      if ("file".equals(url.getProtocol()))
      {
        File f = new File(url.toURI());
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
      }
      URLConnection con = url.openConnection();
      try (InputStream in = con.getInputStream())
      {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    }
    catch (Exception e)
    {
      return "";
    }
  }

  static void writeText(URL url, String text) throws IOException
  {
    if ("file".equals(url.getProtocol()))
    {
      try
      {
        File f = new File(url.toURI());
        if (f.getParentFile() != null)
        {
          f.getParentFile().mkdirs();
        }
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
      }
      catch (java.net.URISyntaxException e)
      {
        throw new IOException(e);
      }
      return;
    }
    URLConnection con = url.openConnection();
    con.setDoOutput(true);
    try (OutputStream out = con.getOutputStream())
    {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    }
  }

  // ---------------------------------------------------------------- modifiers

  static int toBits(NodeList<Modifier> mods)
  {
    int bits = 0;
    for (Modifier m : mods)
    {
      switch (m.getKeyword())
      {
        case PUBLIC: bits |= java.lang.reflect.Modifier.PUBLIC; break;
        case PROTECTED: bits |= java.lang.reflect.Modifier.PROTECTED; break;
        case PRIVATE: bits |= java.lang.reflect.Modifier.PRIVATE; break;
        case STATIC: bits |= java.lang.reflect.Modifier.STATIC; break;
        case FINAL: bits |= java.lang.reflect.Modifier.FINAL; break;
        case ABSTRACT: bits |= java.lang.reflect.Modifier.ABSTRACT; break;
        case SYNCHRONIZED: bits |= java.lang.reflect.Modifier.SYNCHRONIZED; break;
        case NATIVE: bits |= java.lang.reflect.Modifier.NATIVE; break;
        case TRANSIENT: bits |= java.lang.reflect.Modifier.TRANSIENT; break;
        case VOLATILE: bits |= java.lang.reflect.Modifier.VOLATILE; break;
        case STRICTFP: bits |= java.lang.reflect.Modifier.STRICT; break;
        default: break;
      }
    }
    return bits;
  }

  static NodeList<Modifier> fromBits(int bits)
  {
    NodeList<Modifier> mods = new NodeList<Modifier>();
    if ((bits & java.lang.reflect.Modifier.PUBLIC) != 0) mods.add(Modifier.publicModifier());
    if ((bits & java.lang.reflect.Modifier.PROTECTED) != 0) mods.add(Modifier.protectedModifier());
    if ((bits & java.lang.reflect.Modifier.PRIVATE) != 0) mods.add(Modifier.privateModifier());
    if ((bits & java.lang.reflect.Modifier.ABSTRACT) != 0) mods.add(Modifier.abstractModifier());
    if ((bits & java.lang.reflect.Modifier.STATIC) != 0) mods.add(Modifier.staticModifier());
    if ((bits & java.lang.reflect.Modifier.FINAL) != 0) mods.add(Modifier.finalModifier());
    if ((bits & java.lang.reflect.Modifier.TRANSIENT) != 0) mods.add(Modifier.transientModifier());
    if ((bits & java.lang.reflect.Modifier.VOLATILE) != 0) mods.add(Modifier.volatileModifier());
    if ((bits & java.lang.reflect.Modifier.SYNCHRONIZED) != 0) mods.add(Modifier.synchronizedModifier());
    if ((bits & java.lang.reflect.Modifier.NATIVE) != 0) mods.add(Modifier.nativeModifier());
    if ((bits & java.lang.reflect.Modifier.STRICT) != 0) mods.add(Modifier.strictfpModifier());
    return mods;
  }

  // ---------------------------------------------------------------- live lists

  /** A list view of the nodes of a node list that pass a filter; changes go to the node list. */
  static final class NodeView<N extends Node> extends AbstractList<Object>
  {
    private final JpFile file;
    private final NodeList<N> nodes;
    private final Predicate<Node> filter;

    NodeView(JpFile file, NodeList<N> nodes, Predicate<Node> filter)
    {
      this.file = file;
      this.nodes = nodes;
      this.filter = filter;
    }

    private List<N> matching()
    {
      List<N> out = new ArrayList<N>();
      for (N n : nodes)
      {
        if (filter.test(n))
        {
          out.add(n);
        }
      }
      return out;
    }

    public Object get(int index)
    {
      return file.wrap(matching().get(index));
    }

    public int size()
    {
      return matching().size();
    }

    @SuppressWarnings("unchecked")
    public void add(int index, Object element)
    {
      Node n = ((JpElement) element).node;
      ((JpElement) element).file = file;
      List<N> m = matching();
      if (index >= m.size())
      {
        int at = m.isEmpty() ? nodes.size() : nodes.indexOf(m.get(m.size() - 1)) + 1;
        nodes.add(at, (N) n);
      }
      else
      {
        nodes.add(nodes.indexOf(m.get(index)), (N) n);
      }
    }

    public Object remove(int index)
    {
      N n = matching().get(index);
      Object w = file.wrap(n);
      nodes.remove(n);
      return w;
    }

    @SuppressWarnings("unchecked")
    public Object set(int index, Object element)
    {
      N old = matching().get(index);
      Object w = file.wrap(old);
      nodes.set(nodes.indexOf(old), (N) ((JpElement) element).node);
      return w;
    }
  }

  static Optional<Node> parentOf(Node n)
  {
    return n.getParentNode();
  }

  // ---------------------------------------------------------------- the file

  static final class JpFile extends JpElement implements SourceFile
  {
    final URL url;
    CompilationUnit cu;
    SourceTransaction txn;
    List<Problem> problems = new ArrayList<Problem>();
    final Map<Node, JpElement> wrappers = new IdentityHashMap<Node, JpElement>();
    private final SourceFactory factory;

    JpFile(URL url, String text)
    {
      super(null, null);
      this.url = url;
      this.file = this;
      this.factory = new SourceFactory(this);
      reset(text);
    }

    void reset(String text)
    {
      ParseResult<CompilationUnit> r = parser().parse(text == null ? "" : text);
      problems = new ArrayList<Problem>(r.getProblems());
      cu = r.getResult().orElse(new CompilationUnit());
      node = cu;
      wrappers.clear();
      wrappers.put(cu, this);
    }

    JpElement wrap(Node n)
    {
      if (n == null)
      {
        return null;
      }
      JpElement w = wrappers.get(n);
      if (w == null)
      {
        w = create(this, n);
        wrappers.put(n, w);
      }
      return w;
    }

    public URL getURL()
    {
      return url;
    }

    public String getPackageName()
    {
      return cu.getPackageDeclaration().map(p -> p.getNameAsString()).orElse("");
    }

    public void setPackageName(String name)
    {
      if (name == null || name.length() == 0)
      {
        cu.removePackageDeclaration();
      }
      else
      {
        cu.setPackageDeclaration(name);
      }
    }

    public SourcePackage getSourcePackage()
    {
      return (SourcePackage) cu.getPackageDeclaration().map(this::wrap).orElse(null);
    }

    public Collection getClasses()
    {
      List<Object> out = new ArrayList<Object>();
      for (TypeDeclaration<?> t : cu.getTypes())
      {
        out.add(wrap(t));
      }
      return out;
    }

    public List getSourceClasses()
    {
      return new NodeView<TypeDeclaration<?>>(this, cu.getTypes(), n -> true);
    }

    public JavaClass getClass(String name)
    {
      String pkg = getPackageName();
      for (TypeDeclaration<?> t : cu.getTypes())
      {
        JavaClass found = findType(t, pkg.length() == 0 ? "" : pkg + ".", name);
        if (found != null)
        {
          return found;
        }
      }
      return null;
    }

    private JavaClass findType(TypeDeclaration<?> t, String prefix, String name)
    {
      String qn = prefix + t.getNameAsString();
      if (name.equals(qn) || name.equals(t.getNameAsString()) || name.equals(qn.replace('$', '.')))
      {
        return (JavaClass) wrap(t);
      }
      for (BodyDeclaration<?> m : t.getMembers())
      {
        if (m instanceof TypeDeclaration)
        {
          JavaClass found = findType((TypeDeclaration<?>) m, qn + ".", name);
          if (found != null)
          {
            return found;
          }
        }
      }
      return null;
    }

    public SourceFactory getFactory()
    {
      return factory;
    }

    public SourceTransaction getTransaction()
    {
      return txn;
    }

    public boolean hasParseErrors()
    {
      return !problems.isEmpty();
    }

    public Collection getParseErrors()
    {
      List<Object> out = new ArrayList<Object>();
      for (Problem p : problems)
      {
        out.add(new JpError(this, p.getVerboseMessage()));
      }
      return out;
    }

    public List getSourceImports()
    {
      return new NodeView<ImportDeclaration>(this, cu.getImports(), n -> true);
    }

    /** Every type name the file's source mentions, simple or qualified. */
    public Collection getPossibleTypes()
    {
      Set<String> names = new LinkedHashSet<String>();
      for (ClassOrInterfaceType t : cu.findAll(ClassOrInterfaceType.class))
      {
        names.add(t.getNameAsString());
        names.add(t.getNameWithScope());
      }
      for (com.github.javaparser.ast.expr.NameExpr n : cu.findAll(com.github.javaparser.ast.expr.NameExpr.class))
      {
        names.add(n.getNameAsString());
      }
      for (com.github.javaparser.ast.expr.FieldAccessExpr f : cu.findAll(com.github.javaparser.ast.expr.FieldAccessExpr.class))
      {
        names.add(f.toString());
      }
      for (AnnotationExpr a : cu.findAll(AnnotationExpr.class))
      {
        names.add(a.getNameAsString());
      }
      return names;
    }

    public SourceElement getSourceElement()
    {
      return this;
    }

    public List getChildren()
    {
      return new FileChildren(this);
    }

    public SourceFile getOwningSourceFile()
    {
      return this;
    }

    /** The qualified name a simple type name stands for in this file. */
    String qualify(String name)
    {
      String raw = name;
      int lt = raw.indexOf('<');
      if (lt >= 0)
      {
        raw = raw.substring(0, lt);
      }
      String dims = "";
      while (raw.endsWith("[]"))
      {
        dims += "[]";
        raw = raw.substring(0, raw.length() - 2);
      }
      raw = raw.trim();
      if (JpTypeName.isPrimitiveName(raw) || raw.indexOf('.') >= 0)
      {
        return raw + dims;
      }
      for (ImportDeclaration imp : cu.getImports())
      {
        if (!imp.isAsterisk() && !imp.isStatic() && imp.getName().getIdentifier().equals(raw))
        {
          return imp.getNameAsString() + dims;
        }
      }
      if (getClass(raw) != null)
      {
        return getClass(raw).getQualifiedName() + dims;
      }
      try
      {
        Class.forName("java.lang." + raw);
        return "java.lang." + raw + dims;
      }
      catch (Throwable e)
      {
        // not a java.lang class
      }
      for (ImportDeclaration imp : cu.getImports())
      {
        if (imp.isAsterisk() && !imp.isStatic())
        {
          String qn = imp.getNameAsString() + "." + raw;
          if (JpTypeName.loadClass(qn) != null || findOpenClass(qn) != null)
          {
            return qn + dims;
          }
        }
      }
      String pkg = getPackageName();
      return (pkg.length() == 0 ? raw : pkg + "." + raw) + dims;
    }
  }

  /** The top-level children of a file: package, imports, types; added comments become orphans at its top. */
  static final class FileChildren extends AbstractList<Object>
  {
    private final JpFile file;

    FileChildren(JpFile file)
    {
      this.file = file;
    }

    private List<Node> nodes()
    {
      List<Node> out = new ArrayList<Node>();
      file.cu.getPackageDeclaration().ifPresent(out::add);
      out.addAll(file.cu.getImports());
      out.addAll(file.cu.getTypes());
      return out;
    }

    public Object get(int index)
    {
      return file.wrap(nodes().get(index));
    }

    public int size()
    {
      return nodes().size();
    }

    public void add(int index, Object element)
    {
      Node n = ((JpElement) element).node;
      if (n instanceof Comment)
      {
        // Comments added to the file print at its top, below the package line, in the order added.
        Position at = file.cu.getPackageDeclaration().flatMap(Node::getEnd).map(Position::nextLine).orElse(new Position(0, 0));
        n.setRange(new Range(at, at));
        file.cu.addOrphanComment((Comment) n);
      }
      else if (n instanceof ImportDeclaration)
      {
        file.cu.getImports().add((ImportDeclaration) n);
      }
      else if (n instanceof TypeDeclaration)
      {
        file.cu.getTypes().add((TypeDeclaration<?>) n);
      }
      else if (n instanceof PackageDeclaration)
      {
        file.cu.setPackageDeclaration((PackageDeclaration) n);
      }
      ((JpElement) element).file = file;
    }

    public Object remove(int index)
    {
      Node n = nodes().get(index);
      Object w = file.wrap(n);
      n.remove();
      return w;
    }
  }

  // ---------------------------------------------------------------- element kinds

  static JpElement create(JpFile file, Node n)
  {
    if (n instanceof TypeDeclaration)
    {
      return new JpClass(file, n);
    }
    if (n instanceof CallableDeclaration)
    {
      return new JpMethod(file, n);
    }
    if (n instanceof FieldDeclaration)
    {
      return new JpFieldDeclaration(file, n);
    }
    if (n instanceof EnumConstantDeclaration)
    {
      return new JpEnumConstant(file, n);
    }
    if (n instanceof VariableDeclarator || n instanceof Parameter)
    {
      return new JpVariable(file, n);
    }
    if (n instanceof InitializerDeclaration)
    {
      return new JpInitializer(file, n);
    }
    if (n instanceof ImportDeclaration)
    {
      return new JpImport(file, n);
    }
    if (n instanceof PackageDeclaration)
    {
      return new JpPackage(file, n);
    }
    if (n instanceof Type)
    {
      return new JpTypeRef(file, n);
    }
    if (n instanceof JavadocComment)
    {
      return new JpDocComment(file, n);
    }
    if (n instanceof Comment)
    {
      return new JpComment(file, n);
    }
    if (n instanceof AnnotationExpr)
    {
      return new JpAnnotation(file, n);
    }
    if (n instanceof BlockStmt)
    {
      return new JpBlock(file, n);
    }
    if (n instanceof ExpressionStmt && ((ExpressionStmt) n).getExpression() instanceof VariableDeclarationExpr)
    {
      return new JpLocalVariableDeclaration(file, n);
    }
    if (n instanceof ExpressionStmt)
    {
      return new JpExpressionStatement(file, n);
    }
    if (n instanceof ReturnStmt)
    {
      return new JpReturnStatement(file, n);
    }
    if (n instanceof TryStmt)
    {
      return new JpTryStatement(file, n);
    }
    if (n instanceof CatchClause)
    {
      return new JpCatchClause(file, n);
    }
    if (n instanceof SynchronizedStmt)
    {
      return new JpSynchStatement(file, n);
    }
    if (n instanceof Statement)
    {
      return new JpStatement(file, n);
    }
    if (n instanceof MethodCallExpr)
    {
      return new JpMethodCall(file, n);
    }
    if (n instanceof ArrayInitializerExpr)
    {
      return new JpListExpression(file, n);
    }
    if (n instanceof ArrayCreationExpr)
    {
      return new JpNewArray(file, n);
    }
    if (n instanceof Expression)
    {
      return new JpExpression(file, n);
    }
    return new JpElement(file, n);
  }

  static class JpElement implements SourceElement
  {
    Node node;
    JpFile file;

    JpElement(JpFile file, Node node)
    {
      this.file = file;
      this.node = node;
    }

    public String getText()
    {
      return node.toString();
    }

    public SourceElement getParent()
    {
      return node.getParentNode().map(p -> (SourceElement) file.wrap(p)).orElse(null);
    }

    public List getChildren()
    {
      List<Object> out = new ArrayList<Object>();
      for (Node c : node.getChildNodes())
      {
        out.add(file.wrap(c));
      }
      return out;
    }

    public SourceFile getOwningSourceFile()
    {
      return node.findCompilationUnit().isPresent() ? file : null;
    }

    public void addSelf(SourceElement parent)
    {
      JpElement p = (JpElement) parent;
      file = p.file;
      p.adopt(this);
    }

    /** Takes a child element given to addSelf. */
    void adopt(JpElement child)
    {
      Node n = child.node;
      if (n instanceof AnnotationExpr && node instanceof NodeWithAnnotations)
      {
        ((NodeWithAnnotations<?>) node).addAnnotation((AnnotationExpr) n);
      }
      else if (n instanceof Comment)
      {
        node.addOrphanComment((Comment) n);
      }
      else
      {
        throw new UnsupportedOperationException("cannot add " + n.getClass().getSimpleName() + " to " +
                                                node.getClass().getSimpleName());
      }
    }

    public void removeSelf()
    {
      if (node instanceof Comment)
      {
        Comment c = (Comment) node;
        c.getCommentedNode().ifPresent(o -> o.removeComment());
        c.getParentNode().ifPresent(p -> p.removeOrphanComment(c));
        return;
      }
      node.remove();
    }

    public void replaceSelf(SourceElement replacement)
    {
      JpElement r = (JpElement) replacement;
      r.file = file;
      node.replace(r.node);
    }

    public String toString()
    {
      return getText();
    }
  }

  static JavadocComment javadocOf(Node n)
  {
    Optional<Comment> c = n.getComment();
    return c.isPresent() && c.get() instanceof JavadocComment ? (JavadocComment) c.get() : null;
  }

  static abstract class JpModifiable extends JpElement implements SourceHasModifiers
  {
    JpModifiable(JpFile file, Node node)
    {
      super(file, node);
    }

    NodeWithModifiers<?> mods()
    {
      return (NodeWithModifiers<?>) node;
    }

    public int getModifiers()
    {
      return node instanceof NodeWithModifiers ? toBits(mods().getModifiers()) : 0;
    }

    public void setModifiers(int modifiers)
    {
      if (node instanceof NodeWithModifiers)
      {
        mods().setModifiers(fromBits(modifiers));
      }
    }

    public boolean isStatic()
    {
      return (getModifiers() & java.lang.reflect.Modifier.STATIC) != 0;
    }

    public List getSourceAnnotations()
    {
      if (node instanceof NodeWithAnnotations)
      {
        return new NodeView<AnnotationExpr>(file, ((NodeWithAnnotations<?>) node).getAnnotations(), n -> true);
      }
      return new ArrayList<Object>();
    }

    public SourceDocComment getDocComment()
    {
      return (SourceDocComment) file.wrap(javadocOf(node));
    }

    void adopt(JpElement child)
    {
      if (child.node instanceof JavadocComment)
      {
        node.setComment((JavadocComment) child.node);
        return;
      }
      super.adopt(child);
    }
  }

  // ---------------------------------------------------------------- classes

  static final class JpClass extends JpModifiable implements SourceClass
  {
    JpClass(JpFile file, Node node)
    {
      super(file, node);
    }

    TypeDeclaration<?> type()
    {
      return (TypeDeclaration<?>) node;
    }

    public String getName()
    {
      return type().getNameAsString();
    }

    public void setName(String name)
    {
      type().setName(name);
      for (ConstructorDeclaration c : type().getConstructors())
      {
        c.setName(name);
      }
    }

    public String getQualifiedName()
    {
      String name = type().getNameAsString();
      for (Node p = node.getParentNode().orElse(null); p != null; p = p.getParentNode().orElse(null))
      {
        if (p instanceof TypeDeclaration)
        {
          name = ((TypeDeclaration<?>) p).getNameAsString() + "." + name;
        }
      }
      String pkg = getPackageName();
      return pkg.length() == 0 ? name : pkg + "." + name;
    }

    public String getRawName()
    {
      return getQualifiedName();
    }

    public String getPackageName()
    {
      return file.getPackageName();
    }

    public URL getURL()
    {
      return file.url;
    }

    public JavaFile getFile()
    {
      return file;
    }

    public SourceFile getOwningSourceFile()
    {
      return file;
    }

    public boolean isPublic()
    {
      return (getModifiers() & java.lang.reflect.Modifier.PUBLIC) != 0;
    }

    public boolean isPrivate()
    {
      return (getModifiers() & java.lang.reflect.Modifier.PRIVATE) != 0;
    }

    public boolean isPackagePrivate()
    {
      return (getModifiers() & (java.lang.reflect.Modifier.PUBLIC | java.lang.reflect.Modifier.PRIVATE |
                                java.lang.reflect.Modifier.PROTECTED)) == 0;
    }

    public boolean isAbstract()
    {
      return isInterface() || (getModifiers() & java.lang.reflect.Modifier.ABSTRACT) != 0;
    }

    public boolean isInterface()
    {
      return node instanceof ClassOrInterfaceDeclaration && ((ClassOrInterfaceDeclaration) node).isInterface();
    }

    public boolean isArray()
    {
      return false;
    }

    public boolean isPrimitive()
    {
      return false;
    }

    public JavaType getComponentType()
    {
      return null;
    }

    public JavaClass getTypeErasure()
    {
      return this;
    }

    public boolean hasTypeParameters()
    {
      return node instanceof ClassOrInterfaceDeclaration && !((ClassOrInterfaceDeclaration) node).getTypeParameters().isEmpty();
    }

    public Collection getTypeParameters()
    {
      List<Object> out = new ArrayList<Object>();
      if (node instanceof ClassOrInterfaceDeclaration)
      {
        for (com.github.javaparser.ast.type.TypeParameter tp : ((ClassOrInterfaceDeclaration) node).getTypeParameters())
        {
          out.add(new JpTypeName(tp.getNameAsString()));
        }
      }
      return out;
    }

    public boolean hasActualTypeArguments()
    {
      return false;
    }

    public Collection getActualTypeArguments()
    {
      return Collections.EMPTY_LIST;
    }

    public SourceElement getSourceElement()
    {
      return this;
    }

    NodeList<ClassOrInterfaceType> interfaceNodes()
    {
      if (node instanceof ClassOrInterfaceDeclaration)
      {
        ClassOrInterfaceDeclaration c = (ClassOrInterfaceDeclaration) node;
        return c.isInterface() ? c.getExtendedTypes() : c.getImplementedTypes();
      }
      if (node instanceof EnumDeclaration)
      {
        return ((EnumDeclaration) node).getImplementedTypes();
      }
      return new NodeList<ClassOrInterfaceType>();
    }

    public Collection getInterfaces()
    {
      List<Object> out = new ArrayList<Object>();
      for (ClassOrInterfaceType t : interfaceNodes())
      {
        out.add(JpTypeName.resolve(file, t.asString()));
      }
      return out;
    }

    public List getSourceInterfaces()
    {
      return new NodeView<ClassOrInterfaceType>(file, interfaceNodes(), n -> true);
    }

    public SourceTypeReference getSourceSuperclass()
    {
      if (node instanceof ClassOrInterfaceDeclaration && !isInterface())
      {
        NodeList<ClassOrInterfaceType> ext = ((ClassOrInterfaceDeclaration) node).getExtendedTypes();
        return ext.isEmpty() ? null : (SourceTypeReference) file.wrap(ext.get(0));
      }
      return null;
    }

    public void setSourceSuperclass(SourceTypeReference superclass)
    {
      if (!(node instanceof ClassOrInterfaceDeclaration))
      {
        return;
      }
      NodeList<ClassOrInterfaceType> ext = ((ClassOrInterfaceDeclaration) node).getExtendedTypes();
      ext.clear();
      if (superclass != null)
      {
        Node t = ((JpElement) superclass).node;
        ext.add(t instanceof ClassOrInterfaceType ? (ClassOrInterfaceType) t :
                StaticJavaParser.parseClassOrInterfaceType(t.toString()));
      }
    }

    public JavaClass getSuperclass()
    {
      if (isInterface())
      {
        return null;
      }
      if (node instanceof EnumDeclaration)
      {
        return JpTypeName.resolve(file, "java.lang.Enum").getTypeErasure();
      }
      SourceTypeReference sup = getSourceSuperclass();
      if (sup == null)
      {
        return "java.lang.Object".equals(getQualifiedName()) ? null :
          JpTypeName.resolve(file, "java.lang.Object").getTypeErasure();
      }
      return sup.getResolvedType().getTypeErasure();
    }

    public Set getHierarchy()
    {
      Set<Object> out = new LinkedHashSet<Object>();
      JpTypeName.collectHierarchy(this, out, new java.util.HashSet<String>());
      return out;
    }

    public boolean isAssignableFrom(JavaClass other)
    {
      if (other == null)
      {
        return false;
      }
      for (Object o : other.getHierarchy())
      {
        if (getQualifiedName().equals(((JavaType) o).getQualifiedName()))
        {
          return true;
        }
      }
      return false;
    }

    List<BodyDeclaration<?>> members()
    {
      return type().getMembers();
    }

    public List getSourceMethods()
    {
      return new NodeView<BodyDeclaration<?>>(file, type().getMembers(), n -> n instanceof MethodDeclaration);
    }

    public List getSourceConstructors()
    {
      return new NodeView<BodyDeclaration<?>>(file, type().getMembers(), n -> n instanceof ConstructorDeclaration);
    }

    public List getSourceFieldDeclarations()
    {
      return new NodeView<BodyDeclaration<?>>(file, type().getMembers(), n -> n instanceof FieldDeclaration);
    }

    public List getSourceInitializers()
    {
      return new NodeView<BodyDeclaration<?>>(file, type().getMembers(), n -> n instanceof InitializerDeclaration);
    }

    public List getSourceEnumConstants()
    {
      if (node instanceof EnumDeclaration)
      {
        return new NodeView<EnumConstantDeclaration>(file, ((EnumDeclaration) node).getEntries(), n -> true);
      }
      return new ArrayList<Object>();
    }

    public List getDeclaredAnnotations()
    {
      return getSourceAnnotations();
    }

    public Collection getSourceFieldVariables()
    {
      List<Object> out = new ArrayList<Object>();
      for (BodyDeclaration<?> m : members())
      {
        if (m instanceof FieldDeclaration)
        {
          for (VariableDeclarator v : ((FieldDeclaration) m).getVariables())
          {
            out.add(file.wrap(v));
          }
        }
      }
      return out;
    }

    public SourceFieldVariable getSourceFieldVariable(String name)
    {
      for (Object o : getSourceFieldVariables())
      {
        if (((SourceFieldVariable) o).getName().equals(name))
        {
          return (SourceFieldVariable) o;
        }
      }
      return null;
    }

    public Collection getDeclaredFields()
    {
      List<Object> out = new ArrayList<Object>(getSourceFieldVariables());
      out.addAll(getSourceEnumConstants());
      return out;
    }

    public JavaField getDeclaredField(String name)
    {
      for (Object o : getDeclaredFields())
      {
        if (((JavaField) o).getName().equals(name))
        {
          return (JavaField) o;
        }
      }
      return null;
    }

    public Collection getFields()
    {
      List<Object> out = new ArrayList<Object>(getDeclaredFields());
      JavaClass sup = getSuperclass();
      if (sup != null)
      {
        out.addAll(sup.getFields());
      }
      return out;
    }

    public JavaField getField(String name)
    {
      for (Object o : getFields())
      {
        if (((JavaField) o).getName().equals(name))
        {
          return (JavaField) o;
        }
      }
      return null;
    }

    public Collection getDeclaredConstructors()
    {
      return new ArrayList<Object>(getSourceConstructors());
    }

    public Collection getDeclaredMethods()
    {
      return new ArrayList<Object>(getSourceMethods());
    }

    public Collection getDeclaredMethods(String name)
    {
      List<Object> out = new ArrayList<Object>();
      for (Object o : getSourceMethods())
      {
        if (((JavaMethod) o).getName().equals(name))
        {
          out.add(o);
        }
      }
      return out;
    }

    public JavaMethod getDeclaredMethod(String name, JavaType[] parameterTypes)
    {
      return JpTypeName.match(getDeclaredMethods(name), parameterTypes);
    }

    public SourceMethod getSourceMethod(String name, JavaType[] parameterTypes)
    {
      return (SourceMethod) getDeclaredMethod(name, parameterTypes);
    }

    public Collection getMethods()
    {
      List<Object> out = new ArrayList<Object>(getDeclaredMethods());
      JavaClass sup = getSuperclass();
      if (sup != null)
      {
        out.addAll(sup.getMethods());
      }
      for (Object i : getInterfaces())
      {
        JavaClass ic = ((JavaType) i).getTypeErasure();
        if (ic != null)
        {
          out.addAll(ic.getMethods());
        }
      }
      return out;
    }

    public Collection getMethods(String name)
    {
      List<Object> out = new ArrayList<Object>();
      for (Object o : getMethods())
      {
        if (((JavaMethod) o).getName().equals(name))
        {
          out.add(o);
        }
      }
      return out;
    }

    public JavaMethod getMethod(String name, JavaType[] parameterTypes)
    {
      return JpTypeName.match(getMethods(name), parameterTypes);
    }

    /** The class this one is nested in, or null for a top-level class. */
    public JavaClass getOwningClass()
    {
      for (Node p = node.getParentNode().orElse(null); p != null; p = p.getParentNode().orElse(null))
      {
        if (p instanceof TypeDeclaration)
        {
          return (SourceClass) file.wrap(p);
        }
      }
      return null;
    }

    public SourceClass getSourceClass(String name)
    {
      for (BodyDeclaration<?> m : members())
      {
        if (m instanceof TypeDeclaration && ((TypeDeclaration<?>) m).getNameAsString().equals(name))
        {
          return (SourceClass) file.wrap(m);
        }
      }
      return null;
    }

    void adopt(JpElement child)
    {
      Node n = child.node;
      if (n instanceof BodyDeclaration && !(n instanceof EnumConstantDeclaration))
      {
        type().getMembers().add((BodyDeclaration<?>) n);
        return;
      }
      if (n instanceof EnumConstantDeclaration && node instanceof EnumDeclaration)
      {
        ((EnumDeclaration) node).getEntries().add((EnumConstantDeclaration) n);
        return;
      }
      super.adopt(child);
    }

    public boolean equals(Object o)
    {
      return o instanceof JavaType && getQualifiedName().equals(((JavaType) o).getQualifiedName());
    }

    public int hashCode()
    {
      return getQualifiedName().hashCode();
    }
  }

  // ---------------------------------------------------------------- methods

  static final class JpMethod extends JpModifiable implements SourceMethod
  {
    JpMethod(JpFile file, Node node)
    {
      super(file, node);
    }

    CallableDeclaration<?> callable()
    {
      return (CallableDeclaration<?>) node;
    }

    /** The method's name; a constructor's is its class's simple name, as written. */
    public String getName()
    {
      return callable().getNameAsString();
    }

    public void setName(String name)
    {
      callable().setName(name);
    }

    public SourceClass getEnclosingClass()
    {
      for (Node p = node.getParentNode().orElse(null); p != null; p = p.getParentNode().orElse(null))
      {
        if (p instanceof TypeDeclaration)
        {
          return (SourceClass) file.wrap(p);
        }
      }
      return null;
    }

    public JavaClass getOwningClass()
    {
      return getEnclosingClass();
    }

    public SourceTypeReference getSourceReturnType()
    {
      return node instanceof MethodDeclaration ? (SourceTypeReference) file.wrap(((MethodDeclaration) node).getType()) : null;
    }

    public void setSourceReturnType(SourceTypeReference returnType)
    {
      if (node instanceof MethodDeclaration)
      {
        ((MethodDeclaration) node).setType((Type) ((JpElement) returnType).node);
      }
    }

    public JavaType getReturnType()
    {
      if (node instanceof MethodDeclaration)
      {
        return JpTypeName.resolve(file, ((MethodDeclaration) node).getType().asString());
      }
      return JpTypeName.resolve(file, "void");
    }

    public UnresolvedType getUnresolvedType()
    {
      return (UnresolvedType) getReturnType();
    }

    public List getSourceParameters()
    {
      return new NodeView<Parameter>(file, callable().getParameters(), n -> true);
    }

    public Collection getParameters()
    {
      return new ArrayList<Object>(getSourceParameters());
    }

    public JavaType[] getParameterTypes()
    {
      NodeList<Parameter> ps = callable().getParameters();
      JavaType[] out = new JavaType[ps.size()];
      for (int i = 0; i < out.length; i++)
      {
        out[i] = JpTypeName.resolve(file, ps.get(i).getType().asString() + (ps.get(i).isVarArgs() ? "[]" : ""));
      }
      return out;
    }

    public List getSourceExceptions()
    {
      return new NodeView<ReferenceType>(file, callable().getThrownExceptions(), n -> true);
    }

    public Collection getExceptions()
    {
      List<Object> out = new ArrayList<Object>();
      for (ReferenceType t : callable().getThrownExceptions())
      {
        out.add(JpTypeName.resolve(file, t.asString()));
      }
      return out;
    }

    public SourceBlock getBlock()
    {
      if (node instanceof MethodDeclaration)
      {
        return ((MethodDeclaration) node).getBody().map(b -> (SourceBlock) file.wrap(b)).orElse(null);
      }
      return (SourceBlock) file.wrap(((ConstructorDeclaration) node).getBody());
    }

    public SourceElement getSourceElement()
    {
      return this;
    }

    void adopt(JpElement child)
    {
      Node n = child.node;
      if (n instanceof Parameter)
      {
        callable().getParameters().add((Parameter) n);
        return;
      }
      if (n instanceof BlockStmt && node instanceof MethodDeclaration)
      {
        ((MethodDeclaration) node).setBody((BlockStmt) n);
        return;
      }
      super.adopt(child);
    }
  }

  static final class JpInitializer extends JpModifiable implements SourceClassInitializer
  {
    JpInitializer(JpFile file, Node node)
    {
      super(file, node);
    }

    public int getModifiers()
    {
      return ((InitializerDeclaration) node).isStatic() ? java.lang.reflect.Modifier.STATIC : 0;
    }

    public void setModifiers(int modifiers)
    {
      ((InitializerDeclaration) node).setStatic((modifiers & java.lang.reflect.Modifier.STATIC) != 0);
    }

    public SourceBlock getBlock()
    {
      return (SourceBlock) file.wrap(((InitializerDeclaration) node).getBody());
    }
  }

  // ---------------------------------------------------------------- fields and variables

  static final class JpFieldDeclaration extends JpModifiable implements SourceFieldDeclaration
  {
    JpFieldDeclaration(JpFile file, Node node)
    {
      super(file, node);
    }

    public List getVariables()
    {
      return new NodeView<VariableDeclarator>(file, ((FieldDeclaration) node).getVariables(), n -> true);
    }
  }

  static class JpVariable extends JpModifiable implements SourceFieldVariable
  {
    JpVariable(JpFile file, Node node)
    {
      super(file, node);
    }

    /** The node that holds the modifiers: a field declaration or the parameter. */
    Node holder()
    {
      if (node instanceof VariableDeclarator)
      {
        Node p = node.getParentNode().orElse(null);
        return p instanceof NodeWithModifiers ? p : node;
      }
      return node;
    }

    NodeWithModifiers<?> mods()
    {
      return (NodeWithModifiers<?>) holder();
    }

    public int getModifiers()
    {
      return holder() instanceof NodeWithModifiers ? toBits(mods().getModifiers()) : 0;
    }

    public void setModifiers(int modifiers)
    {
      if (holder() instanceof NodeWithModifiers)
      {
        mods().setModifiers(fromBits(modifiers));
      }
    }

    public List getSourceAnnotations()
    {
      Node h = holder();
      if (h instanceof NodeWithAnnotations)
      {
        return new NodeView<AnnotationExpr>(file, ((NodeWithAnnotations<?>) h).getAnnotations(), n -> true);
      }
      return new ArrayList<Object>();
    }

    public SourceDocComment getDocComment()
    {
      return (SourceDocComment) file.wrap(javadocOf(holder()));
    }

    /** Annotations and doc comments go on the declaration that holds the variable. */
    void adopt(JpElement child)
    {
      Node h = holder();
      if (child.node instanceof AnnotationExpr && h instanceof NodeWithAnnotations)
      {
        ((NodeWithAnnotations<?>) h).addAnnotation((AnnotationExpr) child.node);
        return;
      }
      if (child.node instanceof JavadocComment)
      {
        h.setComment((JavadocComment) child.node);
        return;
      }
      super.adopt(child);
    }

    public String getName()
    {
      if (node instanceof VariableDeclarator)
      {
        return ((VariableDeclarator) node).getNameAsString();
      }
      return ((Parameter) node).getNameAsString();
    }

    Type type()
    {
      return node instanceof VariableDeclarator ? ((VariableDeclarator) node).getType() : ((Parameter) node).getType();
    }

    public SourceTypeReference getSourceType()
    {
      return (SourceTypeReference) file.wrap(type());
    }

    public JavaType getResolvedType()
    {
      return JpTypeName.resolve(file, type().asString());
    }

    public UnresolvedType getUnresolvedType()
    {
      return (UnresolvedType) getResolvedType();
    }

    public SourceExpression getInitializer()
    {
      if (node instanceof VariableDeclarator)
      {
        return ((VariableDeclarator) node).getInitializer().map(e -> (SourceExpression) file.wrap(e)).orElse(null);
      }
      return null;
    }

    public void setInitializer(SourceExpression initializer)
    {
      if (node instanceof VariableDeclarator)
      {
        if (initializer == null)
        {
          ((VariableDeclarator) node).removeInitializer();
        }
        else
        {
          ((VariableDeclarator) node).setInitializer((Expression) ((JpElement) initializer).node);
        }
      }
    }

    public JavaClass getOwningClass()
    {
      for (Node p = node.getParentNode().orElse(null); p != null; p = p.getParentNode().orElse(null))
      {
        if (p instanceof TypeDeclaration)
        {
          return (JavaClass) file.wrap(p);
        }
      }
      return null;
    }

    public SourceElement getSourceElement()
    {
      return this;
    }

    /** A field declaration holding one variable goes with it. */
    public void removeSelf()
    {
      Node h = holder();
      if (h instanceof FieldDeclaration && ((FieldDeclaration) h).getVariables().size() == 1)
      {
        h.remove();
        return;
      }
      node.remove();
    }
  }

  static final class JpEnumConstant extends JpVariable implements SourceEnumConstant
  {
    JpEnumConstant(JpFile file, Node node)
    {
      super(file, node);
    }

    EnumConstantDeclaration constant()
    {
      return (EnumConstantDeclaration) node;
    }

    Node holder()
    {
      return node;
    }

    public String getName()
    {
      return constant().getNameAsString();
    }

    public int getModifiers()
    {
      return java.lang.reflect.Modifier.PUBLIC | java.lang.reflect.Modifier.STATIC | java.lang.reflect.Modifier.FINAL;
    }

    public void setModifiers(int modifiers)
    {
    }

    public SourceTypeReference getSourceType()
    {
      return null;
    }

    public JavaType getResolvedType()
    {
      JavaClass owner = getOwningClass();
      return owner != null ? owner : JpTypeName.resolve(file, "java.lang.Enum");
    }

    public SourceExpression getInitializer()
    {
      return null;
    }

    public void setInitializer(SourceExpression initializer)
    {
    }

    public void setAnonymousClass(SourceClass body)
    {
      // The class's member list becomes the constant's body, so members added to the class later
      // land in the constant.
      constant().setClassBody(body != null ? ((JpClass) body).type().getMembers() : new NodeList<BodyDeclaration<?>>());
    }

    public void removeSelf()
    {
      node.remove();
    }
  }

  // ---------------------------------------------------------------- small elements

  static final class JpImport extends JpElement implements SourceImport
  {
    JpImport(JpFile file, Node node)
    {
      super(file, node);
    }

    public String getName()
    {
      ImportDeclaration d = (ImportDeclaration) node;
      return d.getNameAsString() + (d.isAsterisk() ? ".*" : "");
    }

    public void setName(String name)
    {
      ImportDeclaration d = (ImportDeclaration) node;
      boolean asterisk = name.endsWith(".*");
      d.setName(asterisk ? name.substring(0, name.length() - 2) : name);
      d.setAsterisk(asterisk);
    }
  }

  static final class JpPackage extends JpElement implements SourcePackage
  {
    JpPackage(JpFile file, Node node)
    {
      super(file, node);
    }

    public String getName()
    {
      return ((PackageDeclaration) node).getNameAsString();
    }
  }

  static final class JpTypeRef extends JpElement implements SourceTypeReference
  {
    JpTypeRef(JpFile file, Node node)
    {
      super(file, node);
    }

    public String getName()
    {
      return ((Type) node).asString();
    }

    public void setName(String name)
    {
      Type t = StaticJavaParser.parseType(name);
      Node old = node;
      if (old.getParentNode().isPresent())
      {
        old.replace(t);
      }
      file.wrappers.remove(old);
      node = t;
      file.wrappers.put(t, this);
    }

    public JavaType getResolvedType()
    {
      return JpTypeName.resolve(file, getName());
    }
  }

  static class JpComment extends JpElement implements SourceLexicalComment
  {
    JpComment(JpFile file, Node node)
    {
      super(file, node);
    }
  }

  static final class JpDocComment extends JpComment implements SourceDocComment
  {
    JpDocComment(JpFile file, Node node)
    {
      super(file, node);
    }

    public String getDocText()
    {
      return ((JavadocComment) node).parse().toText();
    }
  }

  static final class JpError extends JpElement implements SourceError
  {
    private final String message;

    JpError(JpFile file, String message)
    {
      super(file, new LineComment(message));
      this.message = message;
    }

    public String getErrorMessage()
    {
      return message;
    }
  }

  static final class JpAnnotation extends JpElement implements SourceAnnotation
  {
    JpAnnotation(JpFile file, Node node)
    {
      super(file, node);
    }

    AnnotationExpr annotation()
    {
      return (AnnotationExpr) node;
    }

    public String getName()
    {
      return annotation().getNameAsString();
    }

    public JavaType getResolvedType()
    {
      return JpTypeName.resolve(file, getName());
    }

    List<Node> arguments()
    {
      List<Node> out = new ArrayList<Node>();
      if (node instanceof SingleMemberAnnotationExpr)
      {
        out.add(((SingleMemberAnnotationExpr) node).getMemberValue());
      }
      else if (node instanceof NormalAnnotationExpr)
      {
        for (MemberValuePair p : ((NormalAnnotationExpr) node).getPairs())
        {
          out.add(p);
        }
      }
      return out;
    }

    public int getArgumentCount()
    {
      return arguments().size();
    }

    public SourceExpression getArgumentAt(int index)
    {
      Node n = arguments().get(index);
      if (n instanceof MemberValuePair)
      {
        n = ((MemberValuePair) n).getValue();
      }
      return (SourceExpression) file.wrap(n);
    }

    public SourceListExpression getArgumentList()
    {
      return new JpAnnotationArguments(this);
    }

    /** Adds an argument, given as "name=value" or as a lone value. */
    void addArgument(Expression e)
    {
      String name = null;
      Expression value = e;
      if (e instanceof AssignExpr && ((AssignExpr) e).getTarget().isNameExpr())
      {
        name = ((AssignExpr) e).getTarget().asNameExpr().getNameAsString();
        value = ((AssignExpr) e).getValue();
      }
      AnnotationExpr a = annotation();
      if (name == null && a instanceof MarkerAnnotationExpr)
      {
        replace(new SingleMemberAnnotationExpr(a.getName().clone(), value));
        return;
      }
      NormalAnnotationExpr normal;
      if (a instanceof NormalAnnotationExpr)
      {
        normal = (NormalAnnotationExpr) a;
      }
      else
      {
        normal = new NormalAnnotationExpr(a.getName().clone(), new NodeList<MemberValuePair>());
        if (a instanceof SingleMemberAnnotationExpr)
        {
          normal.getPairs().add(new MemberValuePair("value", ((SingleMemberAnnotationExpr) a).getMemberValue().clone()));
        }
        replace(normal);
      }
      normal.getPairs().add(new MemberValuePair(name == null ? "value" : name, value));
    }

    private void replace(AnnotationExpr replacement)
    {
      Node old = node;
      old.replace(replacement);
      file.wrappers.remove(old);
      node = replacement;
      file.wrappers.put(replacement, this);
    }
  }

  /** The argument list of an annotation, as a list expression. */
  static final class JpAnnotationArguments extends JpElement implements SourceListExpression
  {
    private final JpAnnotation annotation;

    JpAnnotationArguments(JpAnnotation annotation)
    {
      super(annotation.file, annotation.node);
      this.annotation = annotation;
    }

    public int getOperandCount()
    {
      return annotation.getArgumentCount();
    }

    public SourceExpression getOperandAt(int index)
    {
      return annotation.getArgumentAt(index);
    }

    public SourceExpression getFirstOperand()
    {
      return getOperandCount() > 0 ? getOperandAt(0) : null;
    }

    public SourceExpression getSecondOperand()
    {
      return getOperandCount() > 1 ? getOperandAt(1) : null;
    }

    public String getText()
    {
      StringBuilder sb = new StringBuilder("(");
      List<Node> args = annotation.arguments();
      for (int i = 0; i < args.size(); i++)
      {
        sb.append(i > 0 ? ", " : "").append(args.get(i));
      }
      return sb.append(')').toString();
    }

    void adopt(JpElement child)
    {
      annotation.addArgument((Expression) child.node);
    }
  }

  // ---------------------------------------------------------------- blocks and statements

  static final class JpBlock extends JpElement implements SourceBlock, SourceStatement
  {
    JpBlock(JpFile file, Node node)
    {
      super(file, node);
    }

    public List getCodeElements()
    {
      return new BlockElements(this);
    }

    void adopt(JpElement child)
    {
      if (child.node instanceof Statement)
      {
        ((BlockStmt) node).getStatements().add((Statement) child.node);
        return;
      }
      super.adopt(child);
    }
  }

  /** The statements of a block; an added comment is kept in the block at the end. */
  static final class BlockElements extends AbstractList<Object>
  {
    private final JpBlock block;

    BlockElements(JpBlock block)
    {
      this.block = block;
    }

    NodeList<Statement> statements()
    {
      return ((BlockStmt) block.node).getStatements();
    }

    public Object get(int index)
    {
      return block.file.wrap(statements().get(index));
    }

    public int size()
    {
      return statements().size();
    }

    public void add(int index, Object element)
    {
      JpElement e = (JpElement) element;
      e.file = block.file;
      if (e.node instanceof Comment)
      {
        if (index < size())
        {
          statements().get(index).setComment((Comment) e.node);
        }
        else
        {
          block.node.addOrphanComment((Comment) e.node);
        }
        return;
      }
      if (e.node instanceof BlockStmt)
      {
        statements().add(index, (BlockStmt) e.node);
        return;
      }
      statements().add(index, (Statement) e.node);
    }

    public Object remove(int index)
    {
      Statement s = statements().get(index);
      Object w = block.file.wrap(s);
      statements().remove(s);
      return w;
    }

    public Object set(int index, Object element)
    {
      Object old = get(index);
      statements().set(index, (Statement) ((JpElement) element).node);
      return old;
    }

    public void clear()
    {
      statements().clear();
      for (Comment c : new ArrayList<Comment>(block.node.getOrphanComments()))
      {
        block.node.removeOrphanComment(c);
      }
    }
  }

  static class JpStatement extends JpElement implements SourceStatement
  {
    JpStatement(JpFile file, Node node)
    {
      super(file, node);
    }
  }

  static final class JpExpressionStatement extends JpStatement implements SourceExpressionStatement
  {
    JpExpressionStatement(JpFile file, Node node)
    {
      super(file, node);
    }

    public SourceExpression getExpression()
    {
      return (SourceExpression) file.wrap(((ExpressionStmt) node).getExpression());
    }
  }

  /** A local variable declaration statement: its variables may be read and given initializers. */
  static final class JpLocalVariableDeclaration extends JpStatement implements SourceVariableDeclaration
  {
    JpLocalVariableDeclaration(JpFile file, Node node)
    {
      super(file, node);
    }

    public List getVariables()
    {
      VariableDeclarationExpr decl = (VariableDeclarationExpr) ((ExpressionStmt) node).getExpression();
      return new NodeView<VariableDeclarator>(file, decl.getVariables(), n -> true);
    }
  }

  static final class JpReturnStatement extends JpStatement implements SourceReturnStatement
  {
    JpReturnStatement(JpFile file, Node node)
    {
      super(file, node);
    }

    public SourceExpression getExpression()
    {
      return ((ReturnStmt) node).getExpression().map(e -> (SourceExpression) file.wrap(e)).orElse(null);
    }
  }

  static final class JpTryStatement extends JpStatement implements SourceTryStatement
  {
    JpTryStatement(JpFile file, Node node)
    {
      super(file, node);
    }

    public SourceStatement getPrimaryClause()
    {
      return (SourceStatement) file.wrap(((TryStmt) node).getTryBlock());
    }

    public SourceElement getEndClause()
    {
      TryStmt t = (TryStmt) node;
      if (t.getFinallyBlock().isPresent())
      {
        return file.wrap(t.getFinallyBlock().get());
      }
      return t.getCatchClauses().isEmpty() ? null : file.wrap(t.getCatchClauses().getLast().get());
    }

    public List getCatchClauses()
    {
      return new NodeView<CatchClause>(file, ((TryStmt) node).getCatchClauses(), n -> true);
    }
  }

  static final class JpCatchClause extends JpElement implements SourceCatchClause
  {
    JpCatchClause(JpFile file, Node node)
    {
      super(file, node);
    }

    public SourceStatement getPrimaryClause()
    {
      return (SourceStatement) file.wrap(((CatchClause) node).getBody());
    }

    public SourceElement getEndClause()
    {
      return getPrimaryClause();
    }
  }

  static final class JpSynchStatement extends JpStatement implements SourceSynchStatement
  {
    JpSynchStatement(JpFile file, Node node)
    {
      super(file, node);
    }

    public SourceStatement getPrimaryClause()
    {
      return (SourceStatement) file.wrap(((SynchronizedStmt) node).getBody());
    }

    public SourceElement getEndClause()
    {
      return getPrimaryClause();
    }
  }

  // ---------------------------------------------------------------- expressions

  static class JpExpression extends JpElement implements SourceExpression
  {
    JpExpression(JpFile file, Node node)
    {
      super(file, node);
    }

    List<Node> operands()
    {
      List<Node> out = new ArrayList<Node>();
      if (node instanceof BinaryExpr)
      {
        out.add(((BinaryExpr) node).getLeft());
        out.add(((BinaryExpr) node).getRight());
      }
      else if (node instanceof AssignExpr)
      {
        out.add(((AssignExpr) node).getTarget());
        out.add(((AssignExpr) node).getValue());
      }
      else
      {
        for (Node c : node.getChildNodes())
        {
          if (c instanceof Expression)
          {
            out.add(c);
          }
        }
      }
      return out;
    }

    public int getOperandCount()
    {
      return operands().size();
    }

    public SourceExpression getFirstOperand()
    {
      List<Node> ops = operands();
      return ops.isEmpty() ? null : (SourceExpression) file.wrap(ops.get(0));
    }

    public SourceExpression getSecondOperand()
    {
      List<Node> ops = operands();
      return ops.size() < 2 ? null : (SourceExpression) file.wrap(ops.get(1));
    }

    public SourceExpression getOperandAt(int index)
    {
      return (SourceExpression) file.wrap(operands().get(index));
    }
  }

  static final class JpMethodCall extends JpExpression implements SourceMethodCallExpression
  {
    JpMethodCall(JpFile file, Node node)
    {
      super(file, node);
    }

    public String getName()
    {
      return ((MethodCallExpr) node).getNameAsString();
    }

    List<Node> operands()
    {
      return new ArrayList<Node>(((MethodCallExpr) node).getArguments());
    }
  }

  static final class JpListExpression extends JpExpression implements SourceListExpression
  {
    JpListExpression(JpFile file, Node node)
    {
      super(file, node);
    }

    List<Node> operands()
    {
      return new ArrayList<Node>(((ArrayInitializerExpr) node).getValues());
    }

    void adopt(JpElement child)
    {
      ((ArrayInitializerExpr) node).getValues().add((Expression) child.node);
    }
  }

  static final class JpNewArray extends JpExpression implements SourceNewArrayExpression
  {
    JpNewArray(JpFile file, Node node)
    {
      super(file, node);
    }

    List<Node> operands()
    {
      List<Node> out = new ArrayList<Node>();
      ((ArrayCreationExpr) node).getInitializer().ifPresent(out::add);
      return out;
    }
  }

  // ---------------------------------------------------------------- type names

  /** A type known by name: resolved to a loadable class or an opened source class when it can be. */
  static final class JpTypeName implements JavaClass, UnresolvedType
  {
    private final String name;

    JpTypeName(String qualifiedName)
    {
      this.name = qualifiedName;
    }

    static JavaType resolve(JpFile file, String written)
    {
      String qn = file == null ? written : file.qualify(written);
      if (!qn.endsWith("[]") && !isPrimitiveName(qn) && file != null)
      {
        JavaClass local = file.getClass(qn);
        if (local != null)
        {
          return local;
        }
      }
      return new JpTypeName(qn);
    }

    static boolean isPrimitiveName(String n)
    {
      switch (n)
      {
        case "boolean": case "byte": case "char": case "short": case "int": case "long": case "float":
        case "double": case "void":
          return true;
        default:
          return false;
      }
    }

    static Class<?> loadClass(String qn)
    {
      try
      {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return Class.forName(qn, false, cl != null ? cl : JpModel.class.getClassLoader());
      }
      catch (Throwable e)
      {
        int dot = qn.lastIndexOf('.');
        if (dot > 0 && Character.isUpperCase(qn.charAt(qn.lastIndexOf('.', dot - 1) + 1)))
        {
          return loadClass(qn.substring(0, dot) + "$" + qn.substring(dot + 1));
        }
        return null;
      }
    }

    static void collectHierarchy(JavaClass jc, Set<Object> out, Set<String> seen)
    {
      if (jc == null || !seen.add(jc.getQualifiedName()))
      {
        return;
      }
      out.add(jc);
      collectHierarchy(jc.getSuperclass(), out, seen);
      for (Object i : jc.getInterfaces())
      {
        collectHierarchy(((JavaType) i).getTypeErasure(), out, seen);
      }
    }

    static JavaMethod match(Collection methods, JavaType[] types)
    {
      for (Object o : methods)
      {
        JavaMethod m = (JavaMethod) o;
        if (types == null)
        {
          return m;
        }
        JavaType[] have = m.getParameterTypes();
        if (have.length != types.length)
        {
          continue;
        }
        boolean same = true;
        for (int i = 0; i < have.length && same; i++)
        {
          String a = have[i].getQualifiedName();
          String b = types[i] == null ? a : types[i].getQualifiedName();
          same = a.equals(b) || simple(a).equals(simple(b));
        }
        if (same)
        {
          return m;
        }
      }
      return null;
    }

    static String simple(String qn)
    {
      int lt = qn.indexOf('<');
      String raw = lt >= 0 ? qn.substring(0, lt) : qn;
      return raw.substring(raw.lastIndexOf('.') + 1);
    }

    private Class<?> cls()
    {
      return isArray() || isPrimitive() ? null : loadClass(getRawName());
    }

    private JavaClass source()
    {
      return isArray() || isPrimitive() ? null : findOpenClass(getRawName());
    }

    public String getName()
    {
      return simple(name) + (name.indexOf('<') >= 0 ? name.substring(name.indexOf('<')) : "");
    }

    public String getQualifiedName()
    {
      return name;
    }

    public String getRawName()
    {
      int lt = name.indexOf('<');
      return lt >= 0 ? name.substring(0, lt).trim() : name;
    }

    public boolean isArray()
    {
      return name.endsWith("[]");
    }

    public boolean isPrimitive()
    {
      return isPrimitiveName(name);
    }

    public JavaType getComponentType()
    {
      return isArray() ? new JpTypeName(name.substring(0, name.length() - 2)) : null;
    }

    public JavaClass getTypeErasure()
    {
      if (name.indexOf('<') < 0)
      {
        JavaClass src = source();
        return src != null ? src : this;
      }
      return new JpTypeName(getRawName()).getTypeErasure();
    }

    public boolean hasTypeParameters()
    {
      Class<?> c = cls();
      return c != null && c.getTypeParameters().length > 0;
    }

    public Collection getTypeParameters()
    {
      List<Object> out = new ArrayList<Object>();
      Class<?> c = cls();
      if (c != null)
      {
        for (java.lang.reflect.TypeVariable<?> v : c.getTypeParameters())
        {
          out.add(new JpTypeName(v.getName()));
        }
      }
      return out;
    }

    public boolean hasActualTypeArguments()
    {
      return name.indexOf('<') >= 0;
    }

    public Collection getActualTypeArguments()
    {
      List<Object> out = new ArrayList<Object>();
      int lt = name.indexOf('<');
      if (lt < 0)
      {
        return out;
      }
      String inner = name.substring(lt + 1, name.lastIndexOf('>'));
      int depth = 0;
      int start = 0;
      for (int i = 0; i <= inner.length(); i++)
      {
        char c = i < inner.length() ? inner.charAt(i) : ',';
        if (c == '<') depth++;
        else if (c == '>') depth--;
        else if (c == ',' && depth == 0)
        {
          out.add(new JpTypeName(inner.substring(start, i).trim()));
          start = i + 1;
        }
      }
      return out;
    }

    public Collection getInterfaces()
    {
      List<Object> out = new ArrayList<Object>();
      JavaClass src = source();
      if (src != null)
      {
        return src.getInterfaces();
      }
      Class<?> c = cls();
      if (c != null)
      {
        for (Class<?> i : c.getInterfaces())
        {
          out.add(new JpTypeName(i.getName().replace('$', '.')));
        }
      }
      return out;
    }

    public URL getURL()
    {
      JavaClass src = source();
      return src != null ? src.getURL() : null;
    }

    public JavaFile getFile()
    {
      JavaClass src = source();
      return src != null ? src.getFile() : null;
    }

    public int getModifiers()
    {
      Class<?> c = cls();
      return c != null ? c.getModifiers() : java.lang.reflect.Modifier.PUBLIC;
    }

    public boolean isPublic()
    {
      return java.lang.reflect.Modifier.isPublic(getModifiers());
    }

    public boolean isPrivate()
    {
      return java.lang.reflect.Modifier.isPrivate(getModifiers());
    }

    public boolean isPackagePrivate()
    {
      return !isPublic() && !isPrivate() && !java.lang.reflect.Modifier.isProtected(getModifiers());
    }

    public boolean isAbstract()
    {
      return java.lang.reflect.Modifier.isAbstract(getModifiers());
    }

    public boolean isInterface()
    {
      Class<?> c = cls();
      return c != null && c.isInterface();
    }

    public boolean isAssignableFrom(JavaClass other)
    {
      if (other == null)
      {
        return false;
      }
      for (Object o : other.getHierarchy())
      {
        if (getRawName().equals(((JavaType) o).getRawName()))
        {
          return true;
        }
      }
      return false;
    }

    public SourceElement getSourceElement()
    {
      JavaClass src = source();
      return src != null ? src.getSourceElement() : null;
    }

    public JavaClass getSuperclass()
    {
      Class<?> c = cls();
      if (c == null || c.getSuperclass() == null)
      {
        return c == null && !isPrimitive() && !"java.lang.Object".equals(name) ? new JpTypeName("java.lang.Object") : null;
      }
      return new JpTypeName(c.getSuperclass().getName().replace('$', '.'));
    }

    public Set getHierarchy()
    {
      Set<Object> out = new LinkedHashSet<Object>();
      collectHierarchy(this, out, new java.util.HashSet<String>());
      return out;
    }

    public Collection getDeclaredFields()
    {
      List<Object> out = new ArrayList<Object>();
      Class<?> c = cls();
      if (c != null)
      {
        for (java.lang.reflect.Field f : c.getDeclaredFields())
        {
          out.add(new JpReflectField(f));
        }
      }
      return out;
    }

    public JavaField getDeclaredField(String fieldName)
    {
      for (Object o : getDeclaredFields())
      {
        if (((JavaField) o).getName().equals(fieldName))
        {
          return (JavaField) o;
        }
      }
      return null;
    }

    public Collection getFields()
    {
      List<Object> out = new ArrayList<Object>();
      Class<?> c = cls();
      if (c != null)
      {
        for (java.lang.reflect.Field f : c.getFields())
        {
          out.add(new JpReflectField(f));
        }
      }
      return out;
    }

    public JavaField getField(String fieldName)
    {
      for (Object o : getFields())
      {
        if (((JavaField) o).getName().equals(fieldName))
        {
          return (JavaField) o;
        }
      }
      return null;
    }

    /**
     * Always empty, even when the named class loads and has constructors. The oracle.javatools
     * model of a compiled class lists its declared constructors.
     */
    public Collection getDeclaredConstructors()
    {
      return Collections.EMPTY_LIST;
    }

    public Collection getDeclaredMethods()
    {
      List<Object> out = new ArrayList<Object>();
      Class<?> c = cls();
      if (c != null)
      {
        for (Method m : c.getDeclaredMethods())
        {
          out.add(new JpReflectMethod(m));
        }
      }
      return out;
    }

    public Collection getDeclaredMethods(String methodName)
    {
      List<Object> out = new ArrayList<Object>();
      for (Object o : getDeclaredMethods())
      {
        if (((JavaMethod) o).getName().equals(methodName))
        {
          out.add(o);
        }
      }
      return out;
    }

    public JavaMethod getDeclaredMethod(String methodName, JavaType[] parameterTypes)
    {
      return match(getDeclaredMethods(methodName), parameterTypes);
    }

    public Collection getMethods()
    {
      List<Object> out = new ArrayList<Object>();
      Class<?> c = cls();
      if (c != null)
      {
        for (Method m : c.getMethods())
        {
          out.add(new JpReflectMethod(m));
        }
      }
      return out;
    }

    public Collection getMethods(String methodName)
    {
      List<Object> out = new ArrayList<Object>();
      for (Object o : getMethods())
      {
        if (((JavaMethod) o).getName().equals(methodName))
        {
          out.add(o);
        }
      }
      return out;
    }

    public JavaMethod getMethod(String methodName, JavaType[] parameterTypes)
    {
      return match(getMethods(methodName), parameterTypes);
    }

    public boolean equals(Object o)
    {
      return o instanceof JavaType && name.equals(((JavaType) o).getQualifiedName());
    }

    public int hashCode()
    {
      return name.hashCode();
    }

    public String toString()
    {
      return name;
    }
  }

  static String typeName(Class<?> c)
  {
    return c.isArray() ? typeName(c.getComponentType()) + "[]" : c.getName().replace('$', '.');
  }

  static final class JpReflectField implements JavaField
  {
    private final java.lang.reflect.Field field;

    JpReflectField(java.lang.reflect.Field field)
    {
      this.field = field;
    }

    public String getName()
    {
      return field.getName();
    }

    public int getModifiers()
    {
      return field.getModifiers();
    }

    public boolean isStatic()
    {
      return java.lang.reflect.Modifier.isStatic(field.getModifiers());
    }

    public JavaClass getOwningClass()
    {
      return new JpTypeName(typeName(field.getDeclaringClass()));
    }

    public JavaType getResolvedType()
    {
      return new JpTypeName(typeName(field.getType()));
    }

    public UnresolvedType getUnresolvedType()
    {
      return new JpTypeName(typeName(field.getType()));
    }

    public SourceElement getSourceElement()
    {
      return null;
    }
  }

  static final class JpReflectMethod implements JavaMethod
  {
    private final Method method;

    JpReflectMethod(Method method)
    {
      this.method = method;
    }

    public String getName()
    {
      return method.getName();
    }

    public int getModifiers()
    {
      return method.getModifiers();
    }

    public boolean isStatic()
    {
      return java.lang.reflect.Modifier.isStatic(method.getModifiers());
    }

    public JavaClass getOwningClass()
    {
      return new JpTypeName(typeName(method.getDeclaringClass()));
    }

    public JavaType getReturnType()
    {
      return new JpTypeName(typeName(method.getReturnType()));
    }

    public UnresolvedType getUnresolvedType()
    {
      return new JpTypeName(typeName(method.getReturnType()));
    }

    /**
     * Always empty here, although getParameterTypes below does report the method's parameter
     * types. The oracle.javatools model of a compiled method gives one parameter element for each
     * parameter.
     */
    public Collection getParameters()
    {
      return Collections.EMPTY_LIST;
    }

    public JavaType[] getParameterTypes()
    {
      Class<?>[] ps = method.getParameterTypes();
      JavaType[] out = new JavaType[ps.length];
      for (int i = 0; i < ps.length; i++)
      {
        out[i] = new JpTypeName(typeName(ps[i]));
      }
      return out;
    }

    public Collection getExceptions()
    {
      List<Object> out = new ArrayList<Object>();
      for (Class<?> e : method.getExceptionTypes())
      {
        out.add(new JpTypeName(typeName(e)));
      }
      return out;
    }

    public SourceElement getSourceElement()
    {
      return null;
    }
  }

  // ---------------------------------------------------------------- creation, for the factory

  /** Wraps a node made by the factory; it belongs to the file once added to it. */
  public static SourceElement element(SourceFile file, Object node)
  {
    return ((JpFile) file).wrap((Node) node);
  }

  public static Object node(SourceElement element)
  {
    return ((JpElement) element).node;
  }

  /** Re-reads the file from the text given, dropping changes made since. */
  public static void restore(SourceFile file, String text)
  {
    ((JpFile) file).reset(text);
  }

  /** The file's source text as it now stands. */
  public static String text(SourceFile file)
  {
    return ((JpFile) file).cu.toString();
  }

  /** Writes the file's source text to its URL. */
  public static void writeFile(SourceFile file) throws IOException
  {
    writeText(file.getURL(), text(file));
  }

  /** Closes the file's transaction. */
  public static void endTransaction(SourceFile file)
  {
    ((JpFile) file).txn = null;
  }

  /** A class body, kept as the members of a nameless class declaration. */
  public static SourceClassBody newClassBody(SourceFile file)
  {
    JpFile jf = (JpFile) file;
    ClassOrInterfaceDeclaration holder = new ClassOrInterfaceDeclaration(new NodeList<Modifier>(), false, "Body");
    JpClassBody body = new JpClassBody(jf, holder);
    jf.wrappers.put(holder, body);
    return body;
  }

  static final class JpClassBody extends JpElement implements SourceClassBody
  {
    JpClassBody(JpFile file, Node node)
    {
      super(file, node);
    }

    void adopt(JpElement child)
    {
      ((ClassOrInterfaceDeclaration) node).getMembers().add((BodyDeclaration<?>) child.node);
    }
  }
}
