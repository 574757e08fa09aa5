package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/** Stand-in for the host's client API: a scalar quantity with its input. */
public class ScalarPhysicalQuantity extends ClientServerObject {
	private ScalarPhysicalQuantityInput input;

	public ScalarPhysicalQuantity(ClientServerObjectKey key) {
		super(key);
	}

	public ScalarPhysicalQuantityInput getInput() {
		return input;
	}

	public void setInput(ScalarPhysicalQuantityInput input) {
		this.input = input;
	}
}
