/*
 * Runs each broom tick: it reapplies a 20-tick effect, refills three jump charges on the ground,
 * and spends a charge on an upward launch when SetJumpTrueProcedure has set Jump.
 */
package net.ixdevo.basicbroom.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class OnBroomTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 9, false, false));
		// Touching the ground refills the air-jump charges
		if (entity.m_20096_()) {
			entity.getPersistentData().m_128347_("Charge", 3);
		}
		if (entity.getPersistentData().m_128471_("Jump")) {
			// The flag is cleared even when no launch follows, so a request made while moving
			// upward is dropped.
			entity.getPersistentData().m_128379_("Jump", false);
			// Charges 3, 2, 1 and 0 all pass, so each refill allows four launches and leaves
			// Charge at -1.
			if (entity.getPersistentData().m_128459_("Charge") >= 0) {
				if (entity.m_20184_().m_7098_() <= 0) {
					entity.m_20256_(new Vec3(0, 2, 0));
					entity.getPersistentData().m_128347_("Charge", entity.getPersistentData().m_128459_("Charge") - 1);
				}
			}
		}
	}
}
