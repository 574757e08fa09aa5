/*
 * Solver object for the offset mesher. Its constructor only passes its key to Solver and adds no
 * behavior of its own.
 */
package star.shelling;

import star.base.neo.ClientServerObjectKey;
import star.common.Solver;
import star.locale.annotation.StarBean;

@StarBean(display="Offset Mesher", hint="Offset Mesher")
public class ShellingMesherSolver extends Solver{

	public ShellingMesherSolver(ClientServerObjectKey key) {
		super(key);
	}

}
