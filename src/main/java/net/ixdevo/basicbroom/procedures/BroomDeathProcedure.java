/*
 * Handles a broom's end: on one branch of m_5776_ it drops one broom item, and on either branch it
 * plays a wood-break sound; on a server level it adds particles, and it then removes the entity; a
 * null entity skips all of it, the drop included.
 */
package net.ixdevo.basicbroom.procedures;

import net.ixdevo.basicbroom.init.BasicBroomModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BroomDeathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level && !_level.m_5776_()) {
			// The item lands at the passed coordinates, which need not match the entity's own
			// position.
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(BasicBroomModItems.BROOM_ITEM.get()));
			entityToSpawn.m_32010_(10);
			entityToSpawn.m_149678_();
			_level.m_7967_(entityToSpawn);
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// This branch uses the same m_5776_ test as the drop above, so exactly one of the
				// two sound calls runs for any Level.
				_level.m_5594_(null, new BlockPos(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.break")),
						SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.break")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 5, 2, 2, 2, 0.5);
		// Removal tests the entity's own level rather than the passed world.
		if (!entity.f_19853_.m_5776_())
			entity.m_146870_();
	}
}
