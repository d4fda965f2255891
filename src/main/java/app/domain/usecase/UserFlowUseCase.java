package app.domain.usecase;

import app.cosmetics.data.SelectionStore;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

import app.model.UserProfile;

import usecase.FlowUseCase;

public final class UserFlowUseCase extends FlowUseCase<Unit, UserProfile> {
   public final SelectionStore userRepository;
   public UserFlowUseCase(SelectionStore userRepository, CoroutineDispatcher dispatcher) {
      super(dispatcher);
      this.userRepository = userRepository;
   }

   @Override
   public final Flow createFlow(Unit parameters) {
      Flow<UserProfile> userFlow = this.userRepository.observeSelection();
      return new MappedFlow(userFlow);
   }
}
