/*
 * Places a broom from an item: when the block one above the target is Blocks.f_50016_, a
 * FlyingBroomEntity spawns there on a server level and the stack loses one item.
 */
package net.ixdevo.basicbroom.procedures;

import net.ixdevo.basicbroom.entity.FlyingBroomEntity;
import net.ixdevo.basicbroom.init.BasicBroomModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SpawnTheBroomProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == Blocks.f_50016_) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new FlyingBroomEntity(BasicBroomModEntities.FLYING_BROOM.get(), _level);
				// Yaw is random in the range 0 to 360 degrees, and pitch is zero.
				entityToSpawn.m_7678_(x, y + 1, z, world.m_5822_().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// The shrink sits outside the ServerLevel check, so the stack loses one item on any
			// level type once the block test passes.
			itemstack.m_41774_(1);
		}
	}
}
