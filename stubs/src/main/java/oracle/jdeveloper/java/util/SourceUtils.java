// Stand-in for the host IDE's Java source helpers: adds classes, members and statements to the source model (over com.github.javaparser) from text.
package oracle.jdeveloper.java.util;

import java.lang.reflect.Modifier;
import java.util.List;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.ConstructorDeclaration;
import com.github.javaparser.ast.body.InitializerDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.comments.JavadocComment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.nodeTypes.NodeWithJavadoc;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.CatchClause;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.IfStmt;
import com.github.javaparser.ast.stmt.ReturnStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.stmt.SwitchEntry;
import com.github.javaparser.ast.stmt.SwitchStmt;
import com.github.javaparser.ast.stmt.ThrowStmt;
import com.github.javaparser.ast.stmt.TryStmt;
import com.github.javaparser.ast.stmt.WhileStmt;
import com.github.javaparser.ast.type.ClassOrInterfaceType;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.internal.JpModel;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceClassInitializer;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMember;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.doc.SourceDocComment;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;

public class SourceUtils
{
  private static SourceFile fileOf(Object o)
  {
    if (o instanceof SourceFile)
      return (SourceFile) o;
    return ((SourceElement) o).getOwningSourceFile();
  }

  private static Node node(Object element)
  {
    return (Node) JpModel.node((SourceElement) element);
  }

  private static SourceElement wrap(Object context, Node n)
  {
    return JpModel.element(fileOf(context), n);
  }

  private static String mods(int modifiers)
  {
    String s = Modifier.toString(modifiers);
    return s.length() == 0 ? "" : s + " ";
  }

  private static TypeDeclaration<?> type(SourceClass sc)
  {
    return (TypeDeclaration<?>) node(sc);
  }

  private static BlockStmt block(SourceBlock b)
  {
    return (BlockStmt) node(b);
  }

  private static Statement stmt(String text)
  {
    String t = text.trim();
    return StaticJavaParser.parseStatement(t.endsWith(";") || t.endsWith("}") ? t : t + ";");
  }

  private static boolean isInterface(TypeDeclaration<?> t)
  {
    return t instanceof ClassOrInterfaceDeclaration && ((ClassOrInterfaceDeclaration) t).isInterface();
  }

  /** Puts the member before or after the marker; with no marker, first (before) or last. */
  private static void insertMember(TypeDeclaration<?> t, BodyDeclaration<?> member, Object marker, boolean before)
  {
    NodeList<BodyDeclaration<?>> members = t.getMembers();
    int index = marker == null ? -1 : members.indexOf(node(marker));
    if (index < 0)
      members.add(before && marker == null ? 0 : members.size(), member);
    else
      members.add(before ? index : index + 1, member);
  }

  private static void insertStatement(BlockStmt b, Statement s, Object marker, boolean before)
  {
    int index = marker == null ? -1 : b.getStatements().indexOf(node(marker));
    if (index < 0)
      b.addStatement(s);
    else
      b.getStatements().add(before ? index : index + 1, s);
  }

  public static SourceFactory getFactory(Object element)
  {
    return fileOf(element).getFactory();
  }

  public static SourceBlock createBlock(Object element)
  {
    return (SourceBlock) wrap(element, new BlockStmt());
  }

  // ------------------------------------------------------------------ classes

  public static SourceClass addClass(SourceFile file, String name, int modifiers)
  {
    return addType(file, name, modifiers, false);
  }

  public static SourceClass addInterface(SourceFile file, String name, int modifiers)
  {
    return addType(file, name, modifiers, true);
  }

  private static SourceClass addType(SourceFile file, String name, int modifiers, boolean isInterface)
  {
    CompilationUnit cu = (CompilationUnit) node(file);
    TypeDeclaration<?> t = (TypeDeclaration<?>) StaticJavaParser.parseTypeDeclaration(
      mods(modifiers & ~Modifier.INTERFACE) + (isInterface ? "interface " : "class ") + name + " {}");
    cu.addType(t);
    return (SourceClass) wrap(file, t);
  }

  public static void addSuperInterface(SourceClass sc, String name)
  {
    TypeDeclaration<?> t = type(sc);
    if (!(t instanceof ClassOrInterfaceDeclaration))
      return;
    ClassOrInterfaceDeclaration c = (ClassOrInterfaceDeclaration) t;
    NodeList<ClassOrInterfaceType> list = c.isInterface() ? c.getExtendedTypes() : c.getImplementedTypes();
    for (ClassOrInterfaceType ct : list)
      if (ct.getNameWithScope().equals(name) || ct.getNameAsString().equals(name))
        return;
    ClassOrInterfaceType ct = StaticJavaParser.parseClassOrInterfaceType(name);
    if (c.isInterface())
      c.addExtendedType(ct);
    else
      c.addImplementedType(ct);
  }

  public static void addImport(SourceFile file, String name)
  {
    CompilationUnit cu = (CompilationUnit) node(file);
    boolean isStatic = name.startsWith("static ");
    String n = isStatic ? name.substring(7).trim() : name;
    boolean asterisk = n.endsWith(".*");
    cu.addImport(asterisk ? n.substring(0, n.length() - 2) : n, isStatic, asterisk);
  }

  public static SourceClassInitializer addStaticClassInitializer(SourceClass sc, SourceBlock body)
  {
    InitializerDeclaration init = new InitializerDeclaration(true, block(body));
    type(sc).addMember(init);
    return (SourceClassInitializer) wrap(sc, init);
  }

  // ------------------------------------------------------------------ members

  public static SourceFieldDeclaration createField(SourceClass sc, String type, String name, int modifiers, String init)
  {
    String text = mods(modifiers) + type + " " + name + (init == null ? "" : " = " + init) + ";";
    return (SourceFieldDeclaration) wrap(sc, StaticJavaParser.parseBodyDeclaration(text));
  }

  /** A field from its declaration text (type and declarators). */
  public static SourceFieldDeclaration createField(SourceClass sc, String declaration, int modifiers)
  {
    String d = declaration.trim();
    String text = mods(modifiers) + (d.endsWith(";") ? d : d + ";");
    return (SourceFieldDeclaration) wrap(sc, StaticJavaParser.parseBodyDeclaration(text));
  }

  public static void addField(SourceClass sc, String type, String name, int modifiers, String init)
  {
    SourceFieldDeclaration f = createField(sc, type, name, modifiers, init);
    type(sc).addMember((BodyDeclaration<?>) node(f));
  }

  public static SourceMethod createMethod(SourceClass sc, String returnType, String name, int modifiers)
  {
    boolean noBody = isInterface(type(sc)) || Modifier.isAbstract(modifiers) || Modifier.isNative(modifiers);
    String text = mods(modifiers) + returnType + " " + name + "()" + (noBody ? ";" : " {}");
    return (SourceMethod) wrap(sc, StaticJavaParser.parseBodyDeclaration(text));
  }

  public static SourceMethod addMethod(SourceClass sc, String returnType, String name, int modifiers)
  {
    SourceMethod m = createMethod(sc, returnType, name, modifiers);
    type(sc).addMember((BodyDeclaration<?>) node(m));
    return m;
  }

  /** Adds the method before or after the marker method (last without one). */
  public static SourceMethod addMethod(SourceClass sc, String returnType, String name, int modifiers,
                                       SourceMethod marker, boolean before)
  {
    SourceMethod m = createMethod(sc, returnType, name, modifiers);
    insertMember(type(sc), (BodyDeclaration<?>) node(m), marker, marker == null ? false : before);
    return m;
  }

  /** Adds a constructor after the class's fields and other constructors. */
  public static SourceMethod addConstructor(SourceClass sc, int modifiers)
  {
    TypeDeclaration<?> t = type(sc);
    ConstructorDeclaration c = (ConstructorDeclaration) StaticJavaParser.parseBodyDeclaration(
      mods(modifiers) + t.getNameAsString() + "() {}");
    NodeList<BodyDeclaration<?>> members = t.getMembers();
    int index = 0;
    for (int i = 0; i < members.size(); i++)
      if (members.get(i).isFieldDeclaration() || members.get(i).isConstructorDeclaration() ||
          members.get(i).isInitializerDeclaration())
        index = i + 1;
    members.add(index, c);
    return (SourceMethod) wrap(sc, c);
  }

  /** Adds a member before or after the marker; with no marker, first (before) or last. */
  public static void addMember(SourceClass sc, Object member, SourceMember marker, boolean before)
  {
    insertMember(type(sc), (BodyDeclaration<?>) node(member), marker, before);
  }

  public static void addMethodParameter(SourceMethod method, String type, String name)
  {
    ((CallableDeclaration<?>) node(method)).addParameter(new Parameter(StaticJavaParser.parseType(type), name));
  }

  public static void addThrows(SourceMethod method, String type)
  {
    CallableDeclaration<?> c = (CallableDeclaration<?>) node(method);
    for (Object t : c.getThrownExceptions())
      if (t.toString().equals(type))
        return;
    c.addThrownException(StaticJavaParser.parseClassOrInterfaceType(type));
  }

  // ------------------------------------------------------------------ comments

  /** Sets the member's doc comment to the text; returns it. */
  public static SourceDocComment addDocComment(Object member, String text)
  {
    Node n = node(member);
    JavadocComment doc = new JavadocComment(text);
    if (n instanceof NodeWithJavadoc)
      ((NodeWithJavadoc<?>) n).setComment(doc);
    return (SourceDocComment) wrap(member, doc);
  }

  public static void addDocTag(SourceDocComment doc, String tag, String text)
  {
    JavadocComment c = (JavadocComment) node(doc);
    String content = c.getContent();
    if (!content.endsWith("\n"))
      content = content + "\n";
    c.setContent(content + " * " + tag + " " + text.trim() + "\n ");
  }

  /** The pretty printer lays out blank lines itself, so none is added. */
  public static void addBlankLine(Object element, boolean before)
  {
  }

  // ------------------------------------------------------------------ statements

  /** The statement of an expression, or of a constructor's super(...) or this(...) call. */
  private static Statement expressionStatement(String text)
  {
    if (!text.startsWith("super(") && !text.startsWith("this("))
      return new ExpressionStmt(StaticJavaParser.parseExpression(text));
    return StaticJavaParser.parseBodyDeclaration("X() { " + text + "; }").asConstructorDeclaration().getBody().getStatement(0);
  }

  public static SourceElement addExpressionStatement(SourceBlock b, String text)
  {
    Statement s = expressionStatement(text);
    block(b).addStatement(s);
    return wrap(b, s);
  }

  public static SourceElement addExpressionStatement(SourceBlock b, String text, SourceElement marker, boolean before)
  {
    Statement s = expressionStatement(text);
    insertStatement(block(b), s, marker, before);
    return wrap(b, s);
  }

  public static void addStatement(SourceBlock b, SourceStatement statement, SourceElement marker, boolean before)
  {
    insertStatement(block(b), (Statement) node(statement), marker, before);
  }

  public static void addMethodCallStatement(SourceBlock b, String target, String method, String[] args)
  {
    StringBuilder sb = new StringBuilder();
    if (target != null && target.length() > 0)
      sb.append(target).append('.');
    sb.append(method).append('(');
    for (int i = 0; args != null && i < args.length; i++)
      sb.append(i > 0 ? ", " : "").append(args[i]);
    sb.append(')');
    addExpressionStatement(b, sb.toString());
  }

  public static void addAssignStatement(SourceBlock b, String left, String right)
  {
    addExpressionStatement(b, left + " = " + right);
  }

  public static oracle.javatools.parser.java.v2.model.SourceVariableDeclaration addLocalVariableDeclaration(SourceBlock b, String type, String name, String init)
  {
    Statement s = stmt(type + " " + name + (init == null ? "" : " = " + init));
    block(b).addStatement(s);
    return (oracle.javatools.parser.java.v2.model.SourceVariableDeclaration) wrap(b, s);
  }

  public static SourceStatement createReturn(SourceBlock b, String expression)
  {
    // A null or empty expression makes a plain "return;".
    ReturnStmt r = expression == null || expression.trim().length() == 0 ? new ReturnStmt() :
      new ReturnStmt(StaticJavaParser.parseExpression(expression));
    return (SourceStatement) wrap(b, r);
  }

  public static SourceElement addReturn(SourceBlock b, String expression)
  {
    SourceStatement r = createReturn(b, expression);
    block(b).addStatement((Statement) node(r));
    return r;
  }

  public static SourceElement addThrowStatement(SourceBlock b, String expression)
  {
    ThrowStmt t = new ThrowStmt(StaticJavaParser.parseExpression(expression));
    block(b).addStatement(t);
    return wrap(b, t);
  }

  public static void addIfStatement(SourceBlock b, String condition, SourceBlock thenBlock)
  {
    block(b).addStatement(new IfStmt(StaticJavaParser.parseExpression(condition), block(thenBlock), null));
  }

  public static void addIfElseStatement(SourceBlock b, String condition, SourceBlock thenBlock, SourceBlock elseBlock)
  {
    block(b).addStatement(new IfStmt(StaticJavaParser.parseExpression(condition), block(thenBlock), block(elseBlock)));
  }

  public static void addWhileStatement(SourceBlock b, String condition, SourceBlock body)
  {
    block(b).addStatement(new WhileStmt(StaticJavaParser.parseExpression(condition), block(body)));
  }

  /** A switch whose default entry holds the body block. */
  public static void addSwitchStatement(SourceBlock b, String selector, SourceBlock body)
  {
    SwitchEntry entry = new SwitchEntry(new NodeList<Expression>(), SwitchEntry.Type.STATEMENT_GROUP,
                                        new NodeList<Statement>(block(body)));
    block(b).addStatement(new SwitchStmt(StaticJavaParser.parseExpression(selector), new NodeList<SwitchEntry>(entry)));
  }

  /** Adds a case label ("case X" or "X") in front of the switch's last entry. */
  public static void addSwitchCaseLabel(SourceBlock body, String label)
  {
    Node entry = block(body).getParentNode().orElse(null);
    if (!(entry instanceof SwitchEntry))
      return;
    String l = label.trim();
    if (l.endsWith(":"))
      l = l.substring(0, l.length() - 1).trim();
    if (l.startsWith("case "))
      l = l.substring(5).trim();
    SwitchStmt sw = (SwitchStmt) entry.getParentNode().get();
    SwitchEntry labelled = new SwitchEntry(new NodeList<Expression>(StaticJavaParser.parseExpression(l)),
                                           SwitchEntry.Type.STATEMENT_GROUP, new NodeList<Statement>());
    sw.getEntries().add(sw.getEntries().indexOf(entry), labelled);
  }

  public static SourceTryStatement addTryCatchStatement(SourceBlock b, SourceBlock tryBlock, String catchType,
                                                        String catchName, SourceBlock catchBlock)
  {
    TryStmt t = new TryStmt(block(tryBlock), new NodeList<CatchClause>(), null);
    block(b).addStatement(t);
    SourceTryStatement st = (SourceTryStatement) wrap(b, t);
    addCatchClause(st, catchType, catchName, catchBlock);
    return st;
  }

  public static void addCatchClause(SourceTryStatement tryStatement, String type, String name, SourceBlock body)
  {
    TryStmt t = (TryStmt) node(tryStatement);
    t.getCatchClauses().add(new CatchClause(new Parameter(StaticJavaParser.parseType(type), name), block(body)));
  }

  public static SourceBlock getFinallyBlock(SourceTryStatement tryStatement)
  {
    TryStmt t = (TryStmt) node(tryStatement);
    return t.getFinallyBlock().isPresent() ? (SourceBlock) wrap(tryStatement, t.getFinallyBlock().get()) : null;
  }

  public static void addFinallyClause(SourceTryStatement tryStatement, SourceBlock body)
  {
    ((TryStmt) node(tryStatement)).setFinallyBlock(block(body));
  }
}
