// Working replacement for the host IDE's Java source factory: makes new elements as com.github.javaparser nodes.
package oracle.javatools.parser.java.v2;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.EnumConstantDeclaration;
import com.github.javaparser.ast.body.EnumDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.comments.BlockComment;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.comments.JavadocComment;
import com.github.javaparser.ast.comments.LineComment;
import com.github.javaparser.ast.expr.ArrayInitializerExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.stmt.SynchronizedStmt;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.type.Type;

import oracle.javatools.parser.java.v2.internal.JpModel;
import oracle.javatools.parser.java.v2.model.SourceAnnotation;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceClassBody;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceEnumConstant;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceLexicalComment;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceSynchStatement;

/**
 * Makes new source elements for one file. An element made here belongs to no tree until it is
 * added to one.
 */
public class SourceFactory
{
  /** Class kinds for createClass. */
  public static final int CLASS = 0;
  public static final int INTERFACE = 1;
  public static final int ENUM = 2;

  private final SourceFile file;

  public SourceFactory(SourceFile file)
  {
    this.file = file;
  }

  private SourceElement wrap(Object node)
  {
    return JpModel.element(file, node);
  }

  public SourceClass createClass(int kind, String name)
  {
    TypeDeclaration<?> t = kind == ENUM ? new EnumDeclaration(new NodeList<Modifier>(), name) :
      new ClassOrInterfaceDeclaration(new NodeList<Modifier>(), kind == INTERFACE, name);
    return (SourceClass) wrap(t);
  }

  public SourceClass createClass(int kind, String name, Object typeParameters, SourceTypeReference superclass,
                                 SourceClassBody body)
  {
    SourceClass sc = createClass(kind, name);
    if (superclass != null)
    {
      sc.setSourceSuperclass(superclass);
    }
    if (body != null)
    {
      TypeDeclaration<?> t = (TypeDeclaration<?>) JpModel.node(sc);
      for (BodyDeclaration<?> m : ((ClassOrInterfaceDeclaration) JpModel.node(body)).getMembers())
      {
        t.getMembers().add(m.clone());
      }
    }
    return sc;
  }

  public SourceClassBody createClassBody()
  {
    return JpModel.newClassBody(file);
  }

  public SourceEnumConstant createEnumConstant(String name, Object arguments, SourceClassBody body)
  {
    EnumConstantDeclaration c = new EnumConstantDeclaration(name);
    if (arguments instanceof SourceListExpression)
    {
      for (Expression e : ((ArrayInitializerExpr) JpModel.node((SourceElement) arguments)).getValues())
      {
        c.getArguments().add(e.clone());
      }
    }
    if (body != null)
    {
      for (BodyDeclaration<?> m : ((ClassOrInterfaceDeclaration) JpModel.node(body)).getMembers())
      {
        c.getClassBody().add(m.clone());
      }
    }
    return (SourceEnumConstant) wrap(c);
  }

  public SourceTypeReference createType(String name)
  {
    return (SourceTypeReference) wrap(StaticJavaParser.parseType(name));
  }

  /**
   * A method; parameters and exceptions are lists or arrays of elements (or of source text), and a
   * null block makes a method without body.
   */
  public SourceMethod createMethod(SourceTypeReference returnType, String name, Object parameters, Object exceptions,
                                   SourceBlock block)
  {
    Type type = returnType == null ? StaticJavaParser.parseType("void") : (Type) JpModel.node(returnType);
    MethodDeclaration m = new MethodDeclaration(new NodeList<Modifier>(), type, name);
    for (Object p : items(parameters))
    {
      m.getParameters().add(p instanceof SourceElement ? (Parameter) JpModel.node((SourceElement) p) :
                            StaticJavaParser.parseParameter(String.valueOf(p)));
    }
    for (Object e : items(exceptions))
    {
      Object n = e instanceof SourceElement ? JpModel.node((SourceElement) e) :
        StaticJavaParser.parseClassOrInterfaceType(String.valueOf(e));
      m.getThrownExceptions().add((ReferenceType) n);
    }
    if (block != null)
    {
      m.setBody((BlockStmt) JpModel.node(block));
    }
    else
    {
      m.removeBody();
    }
    return (SourceMethod) wrap(m);
  }

  private static Object[] items(Object o)
  {
    if (o == null)
    {
      return new Object[0];
    }
    if (o instanceof Object[])
    {
      return (Object[]) o;
    }
    if (o instanceof java.util.Collection)
    {
      return ((java.util.Collection<?>) o).toArray();
    }
    return new Object[] { o };
  }

  /** A comment from its text: "//" makes a line comment, "/**" a doc comment, else a block one. */
  public SourceLexicalComment createComment(String text)
  {
    String t = text.trim();
    Comment c;
    if (t.startsWith("//"))
    {
      c = new LineComment(t.substring(2));
    }
    else if (t.startsWith("/**"))
    {
      c = new JavadocComment(t.substring(3, t.length() - 2));
    }
    else if (t.startsWith("/*"))
    {
      c = new BlockComment(t.substring(2, t.length() - 2));
    }
    else
    {
      c = new LineComment(" " + t);
    }
    return (SourceLexicalComment) wrap(c);
  }

  public SourceExpression createExpressionFromText(String text)
  {
    String t = text.trim();
    Expression e = t.startsWith("{") ? StaticJavaParser.parseVariableDeclarationExpr("Object[] x = " + t)
                                         .getVariable(0).getInitializer().get().clone() :
                   StaticJavaParser.parseExpression(t);
    return (SourceExpression) wrap(e);
  }

  public SourceStatement createExpressionStatement(SourceExpression expression)
  {
    return (SourceStatement) wrap(new ExpressionStmt((Expression) JpModel.node(expression)));
  }

  public SourceStatement createStatementFromText(String text)
  {
    return (SourceStatement) wrap(StaticJavaParser.parseStatement(text));
  }

  public SourceBlock createBlockFromText(String text)
  {
    String t = text.trim();
    return (SourceBlock) wrap(StaticJavaParser.parseBlock(t.startsWith("{") ? t : "{" + t + "}"));
  }

  public SourceBlock createBlock()
  {
    return (SourceBlock) wrap(new BlockStmt());
  }

  /** A block used as a statement. */
  public SourceStatement createBlockStatement(SourceBlock block)
  {
    return (SourceStatement) JpModel.element(file, JpModel.node(block));
  }

  public SourceSynchStatement createSynchronizedStatement(SourceExpression lock, SourceStatement body)
  {
    Statement s = (Statement) JpModel.node(body);
    BlockStmt b = s instanceof BlockStmt ? (BlockStmt) s : new BlockStmt(new NodeList<Statement>(s));
    return (SourceSynchStatement) wrap(new SynchronizedStmt((Expression) JpModel.node(lock), b));
  }

  public SourceAnnotation createAnnotation(String text)
  {
    String t = text.trim();
    return (SourceAnnotation) wrap(StaticJavaParser.parseAnnotation(t.startsWith("@") ? t : "@" + t));
  }

  public SourceListExpression createArrayConstant(SourceExpression[] values)
  {
    NodeList<Expression> list = new NodeList<Expression>();
    for (SourceExpression v : values)
    {
      list.add((Expression) JpModel.node(v));
    }
    return (SourceListExpression) wrap(new ArrayInitializerExpr(list));
  }
}
