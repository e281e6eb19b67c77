package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import org.codehaus.groovy.syntax.SyntaxException;

/**
 * One message of a Groovy compile of an expression: an error or a warning, and its text.
 */
public class GroovyMessage {

	public enum Type {
		ERROR,
		WARNING
	}

	private final Type type;
	private final String message;

	/**
	 * An error message from a syntax error, with its line and column.
	 */
	public GroovyMessage(SyntaxException syntaxException) {
		this(Type.ERROR, syntaxException.getMessage());
	}

	public GroovyMessage(Type type, String message) {
		this.type = type;
		this.message = message;
	}

	public Type getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	public String toString() {
		return message;
	}
}
