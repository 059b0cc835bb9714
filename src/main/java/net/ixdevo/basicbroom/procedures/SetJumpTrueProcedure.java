/*
 * Marks a Jump request on the ridden vehicle, which OnBroomTickProcedure reads and clears on its
 * tick.
 */
package net.ixdevo.basicbroom.procedures;

import net.minecraft.world.entity.Entity;

public class SetJumpTrueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_()) {
			entity.m_20202_().getPersistentData().m_128379_("Jump", true);
		}
	}
}
