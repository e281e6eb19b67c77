// Stand-in for the host IDE: SourceUtils, with the members the project calls.
package oracle.jdeveloper.java.util;

public class SourceUtils
{
  public static void addField(oracle.javatools.parser.java.v2.model.SourceClass sourceClass, String s, String s2, int i, String s3)
  {
  }
  public static oracle.javatools.parser.java.v2.model.SourceMethod addMethod(oracle.javatools.parser.java.v2.model.SourceClass sourceClass, String s, String s2, int i)
  {
    return null;
  }
  public static void addMethodParameter(oracle.javatools.parser.java.v2.model.SourceMethod sourceMethod, String s, String s2)
  {
  }
  public static void addThrows(oracle.javatools.parser.java.v2.model.SourceMethod sourceMethod, String s)
  {
  }
  public static void addMethodCallStatement(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s, String s2, String[] strings)
  {
  }
  public static void addSuperInterface(oracle.javatools.parser.java.v2.model.SourceClass sourceClass, String s)
  {
  }
  public static oracle.javatools.parser.java.v2.model.SourceElement addReturn(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s)
  {
    return null;
  }
  public static oracle.javatools.parser.java.v2.model.doc.SourceDocComment addDocComment(Object o, String s)
  {
    return null;
  }
  public static oracle.javatools.parser.java.v2.model.SourceElement addExpressionStatement(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s)
  {
    return null;
  }
  public static oracle.javatools.parser.java.v2.model.SourceBlock createBlock(Object o)
  {
    return null;
  }
  public static void addIfStatement(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s, oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock2)
  {
  }
  public static oracle.javatools.parser.java.v2.model.SourceElement addLocalVariableDeclaration(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s, String s2, String s3)
  {
    return null;
  }
  public static oracle.javatools.parser.java.v2.model.SourceMethod addMethod(oracle.javatools.parser.java.v2.model.SourceClass sourceClass, String s, String s2, int i, oracle.javatools.parser.java.v2.model.SourceMethod sourceMethod, boolean b)
  {
    return null;
  }
  public static oracle.javatools.parser.java.v2.model.SourceMethod addConstructor(oracle.javatools.parser.java.v2.model.SourceClass sourceClass, int i)
  {
    return null;
  }
  public static oracle.javatools.parser.java.v2.model.SourceMethod createMethod(oracle.javatools.parser.java.v2.model.SourceClass sourceClass, String s, String s2, int i)
  {
    return null;
  }
  public static void addMember(oracle.javatools.parser.java.v2.model.SourceClass sourceClass, Object o, oracle.javatools.parser.java.v2.model.SourceMember sourceMember, boolean b)
  {
  }
  public static oracle.javatools.parser.java.v2.SourceFactory getFactory(Object o)
  {
    return null;
  }
  public static oracle.javatools.parser.java.v2.model.SourceFieldDeclaration createField(oracle.javatools.parser.java.v2.model.SourceClass sourceClass, String s, String s2, int i, String s3)
  {
    return null;
  }
  public static oracle.javatools.parser.java.v2.model.SourceFieldDeclaration createField(oracle.javatools.parser.java.v2.model.SourceClass sourceClass, String s, int i)
  {
    return null;
  }
  public static void addImport(oracle.javatools.parser.java.v2.model.SourceFile sourceFile, String s)
  {
  }
  public static void addBlankLine(Object o, boolean b)
  {
  }
  public static oracle.javatools.parser.java.v2.model.statement.SourceStatement createReturn(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s)
  {
    return null;
  }
  public static void addStatement(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, oracle.javatools.parser.java.v2.model.statement.SourceStatement sourceStatement, oracle.javatools.parser.java.v2.model.SourceElement sourceElement, boolean b)
  {
  }
  public static void addAssignStatement(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s, String s2)
  {
  }
  public static oracle.javatools.parser.java.v2.model.SourceElement addExpressionStatement(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s, oracle.javatools.parser.java.v2.model.SourceElement sourceElement, boolean b)
  {
    return null;
  }
  public static oracle.javatools.parser.java.v2.model.SourceElement addThrowStatement(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s)
  {
    return null;
  }
  public static void addSwitchStatement(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s, oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock2)
  {
  }
  public static void addSwitchCaseLabel(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s)
  {
  }
  public static void addIfElseStatement(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s, oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock2, oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock3)
  {
  }
  public static void addWhileStatement(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, String s, oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock2)
  {
  }
  public static oracle.javatools.parser.java.v2.model.statement.SourceTryStatement addTryCatchStatement(oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock, oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock2, String s, String s2, oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock3)
  {
    return null;
  }
  public static void addCatchClause(oracle.javatools.parser.java.v2.model.statement.SourceTryStatement sourceTryStatement, String s, String s2, oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock)
  {
  }
  public static void addDocTag(oracle.javatools.parser.java.v2.model.doc.SourceDocComment sourceDocComment, String s, String s2)
  {
  }
  public static oracle.javatools.parser.java.v2.model.SourceClass addInterface(oracle.javatools.parser.java.v2.model.SourceFile sourceFile, String s, int i)
  {
    return null;
  }
  public static oracle.javatools.parser.java.v2.model.SourceClass addClass(oracle.javatools.parser.java.v2.model.SourceFile sourceFile, String s, int i)
  {
    return null;
  }
  public static oracle.javatools.parser.java.v2.model.SourceBlock getFinallyBlock(oracle.javatools.parser.java.v2.model.statement.SourceTryStatement sourceTryStatement)
  {
    return null;
  }
  public static void addFinallyClause(oracle.javatools.parser.java.v2.model.statement.SourceTryStatement sourceTryStatement, oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock)
  {
  }
  public static oracle.javatools.parser.java.v2.model.SourceClassInitializer addStaticClassInitializer(oracle.javatools.parser.java.v2.model.SourceClass sourceClass, oracle.javatools.parser.java.v2.model.SourceBlock sourceBlock)
  {
    return null;
  }
}
