// Working replacement for the business components design-time common library's interface of a rule on an aggregate of a collection (sum, count, ...).
package oracle.jbodt.common;

public interface CollectionValidatorInterface extends BaseValidator
{

}
