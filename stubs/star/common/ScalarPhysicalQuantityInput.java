package star.common;

/** Stand-in for the host's client API: a quantity's definition, a number or an expression. */
public class ScalarPhysicalQuantityInput {
	private final String definition;

	public ScalarPhysicalQuantityInput(String definition) {
		this.definition = definition;
	}

	/** The value when the definition is a number, null when it is an expression. */
	public Double isConstantValue() {
		try {
			return Double.valueOf(definition);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	@Override
	public String toString() {
		return definition;
	}
}
