// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model.expression), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model.expression;

public interface SourceNewArrayExpression extends SourceExpression
{
}
