/*
 * Implements IUserInterface as a thin delegating layer: each method asks ControllerProxy for a
 * UserInterfaceController and forwards its arguments, in the same order, to the controller method
 * of the same name, returning whatever that method gives back. The class has no fields, so no
 * state is shared between calls and calls can come in any order the controller accepts. The
 * operations form two families: standalone components addressed by ComponentKey, owned by a
 * PackageKey and returned as ComponentDTO, and components placed inside another component,
 * addressed by ComponentLinkKey and returned as ComponentLinkDTO. Every failure leaves by the same
 * path: the stack trace is printed and the exception is rethrown wrapped in a RuntimeException.
 */
package br.com.zaldario.agilis.exinterface;

import br.com.zaldario.agilis.ControllerProxy;
import br.com.zaldario.agilis.controller.UserInterfaceController;
import br.com.zaldario.agilis.dto.Class.BusinessClassKey;
import br.com.zaldario.agilis.dto.Class.EnumerationKey;
import br.com.zaldario.agilis.dto.Class.PackageKey;
import br.com.zaldario.agilis.dto.Class.member.BasicType;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentKey;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTO;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkDTOQuery;
import br.com.zaldario.agilis.dto.userInteface.ComponentLinkKey;
import br.com.zaldario.agilis.dto.userInteface.GridColumnDTO;
import br.com.zaldario.agilis.dto.userInteface.InputType;

/**
 * Implementacao da interface e aplicativos que a utilizam.
 * 
 * 
 *
 */
public class ExUserInterface implements IUserInterface {

	/**
	 * Returns the controller's array for the given name and query unchanged; the query object is
	 * only passed through, so what it selects is decided by the controller.
	 */
	@Override
	public ComponentDTO[] listComponent(String name, ComponentDTOQuery query) {
		try {
			// The controller is requested from the proxy inside the try, so a failure to obtain it
			// is printed and wrapped the same way as a failure of the call itself.
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.listComponent(name, query);
		} catch (Exception E) {
			// Catching Exception covers both checked and unchecked exceptions; the trace goes to
			// standard error before the rethrow, so it is printed even if a caller later swallows
			// the RuntimeException.
			E.printStackTrace();
			// Wrapping turns a checked exception into an unchecked one, which lets the method keep
			// the interface signature without a throws clause; the original is kept as the cause,
			// so callers need getCause to see it, and an exception that was already a
			// RuntimeException arrives wrapped one level deeper.
			throw new RuntimeException(E);
		}

	}

	/**
	 * Looks up a single standalone component by key, forwarding the same query type that
	 * listComponent uses.
	 */
	@Override
	public ComponentDTO getComponent(ComponentKey key, ComponentDTOQuery query) {
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.getComponent(key, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Returns nothing, so success is signalled only by returning normally; any problem in the
	 * controller surfaces as a RuntimeException.
	 */
	@Override
	public void deleteComponent(ComponentKey key) {
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			controller.deleteComponent(key);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Cria uma tela
	 */
	@Override
	public ComponentDTO createPanel(String name, int width, int height,
			String title, String color, PackageKey owner,
			ComponentDTOQuery query) {
		// Panel sizes are primitive int, unlike the Integer sizes of labels, images and grids, so
		// a panel can never be sent with a null width or height.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.createPanel(name, width, height, title,
					color, owner, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * 
	 * Atualiza uma tela
	 */
	@Override
	public ComponentDTO updatePanel(ComponentKey key, String name, int width,
			int height, String title, String color, PackageKey owner,
			ComponentDTOQuery query) {
		// Takes the same arguments as createPanel plus the key of the panel to change, forwarded
		// in the same order.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.updatePanel(key, name, width, height, title,
					color, owner, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}
	}

	/**
	 * Altera o tamanho de um componente alocado em uma tela
	 */
	@Override
	public ComponentLinkDTO resizeComponent(ComponentLinkKey key, int width,
			int height, ComponentLinkDTOQuery query) {
		// Works on the placement (ComponentLinkKey), not on the component itself, so only this use
		// of the component inside its owner is resized; resizeOriginalComponent changes the
		// standalone component.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.resizeComponent(key, width, height, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Muda a posição do componente dentro de uma tela
	 */
	@Override
	public ComponentLinkDTO moveComponent(ComponentLinkKey key, int x, int y,
			ComponentLinkDTOQuery query) {
		// Takes only x and y, so a placement's size is changed through resizeComponent and its
		// position through this method.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.moveComponent(key, x, y, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Altera o tamanho de um componente original
	 */
	@Override
	public ComponentDTO resizeOriginalComponent(ComponentKey key,
			Integer width, Integer height, ComponentDTOQuery query) {
		// Addresses the standalone component by ComponentKey and takes Integer sizes, which are
		// forwarded as they are, null included.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.resizeOriginalComponent(key, width, height, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Cria uma tela interna num componente
	 */
	@Override
	public ComponentLinkDTO createInternalPanel(ComponentKey owner, String name,
			int width, int height, int x, int y, String title,
			String color, ComponentLinkDTOQuery query) {
		// The parameter order here is width, height, x, y, while the internal label, grid, image
		// and input methods take x, y, width, height; the order is kept when forwarding, so
		// callers must follow each signature.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.createInternalPanel(owner, name, width, height, x,
					y, title, color, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);

		}

	}

	/**
	 * Cria um objeto Label internamente em um componente
	 */
	@Override

	public ComponentLinkDTO createInternalLabel(ComponentKey owner, String name,
			Integer x, Integer y, Integer width, Integer height, String text,
			ComponentLinkDTOQuery query) {
		// owner is the ComponentKey of the component that receives the label, and the result is
		// the link describing its placement rather than a standalone ComponentDTO.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.createInternalLabel(owner, name, x, y, width,
					height, text, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);

		}

	}

	/**
	 * Atualiza um objeto Label que esta em um componente
	 */
	@Override

	public ComponentLinkDTO updateInternalLabel(ComponentLinkKey key,
			String name, Integer x, Integer y, Integer width, Integer height,
			String text, ComponentLinkDTOQuery query) {
		// Identified by a link key such as the one in the result of createInternalLabel; every
		// value, including null Integers, is forwarded unchanged.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.updateInternalLabel(key, name, x, y, width,
					height, text, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);

		}

	}

	/**
	 * Atualiza uma tela interna num componente
	 */
	@Override
	public ComponentLinkDTO updateInternalPanel(ComponentLinkKey key,
			String name, int width, int height, int x, int y, String title,
			String color, ComponentLinkDTOQuery query) {
		// Keeps the width, height, x, y order of createInternalPanel.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.updateInternalPanel(key, name, width, height, x,
					y, title, color, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Recupera um componente usado dentro de outro
	 */
	@Override
	public ComponentLinkDTO getComponentLink(ComponentLinkKey key,
			ComponentLinkDTOQuery query) {
		// Reads one placement by its link key; getComponent is the lookup for a standalone
		// component's own record.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.getComponentLink(key, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Remove a associação entre uma componente e outro
	 */
	@Override
	public void deleteComponentLink(ComponentLinkKey key) {
		// Only a link key is passed, so this removes a placement; standalone components are
		// deleted through deleteComponent with a ComponentKey.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			controller.deleteComponentLink(key);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Cria um objeto Label independente das demais
	 */
	@Override
	public ComponentDTO createLabel(String name, Integer width, Integer height,
			String text, PackageKey owner, ComponentDTOQuery query) {
		// A standalone label is owned by a package rather than by a component, so it takes no x or
		// y.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.createLabel(name, width, height, text, owner,
					query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Atualiza objeto Label independente das demais
	 */
	@Override
	public ComponentDTO updateLabel(ComponentKey key, String name,
			Integer width, Integer height, String text, PackageKey owner,
			ComponentDTOQuery query) {
		// Updates by key with the same argument list as createLabel, in the same order.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.updateLabel(key, name, width, height, text, owner,
					query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Cria um objeto Image independente das demais
	 */
	@Override
	public ComponentDTO createImage(String name, Integer width, Integer height,
			byte[] content, PackageKey owner, ComponentDTOQuery query) {
		// The image bytes are passed along by reference without being read here; their format is
		// left to the controller.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.createImage(name, width, height, content, owner,
					query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Atualiza um objeto Image independente das demais
	 */
	@Override
	public ComponentDTO updateImage(ComponentKey key, String name,
			Integer width, Integer height, byte[] content, PackageKey owner,
			ComponentDTOQuery query) {
		// Same argument list as createImage, preceded by the key of the image to change.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.updateImage(key, name, width, height, content,
					owner, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Cria uma Grid independente das demais
	 */
	@Override
	public ComponentDTO createGrid(String name, Integer width, Integer height,
			String title, GridColumnDTO[] columns, PackageKey owner,
			ComponentDTOQuery query) {
		// The columns array is forwarded as a single reference, together with the title and the
		// owning package.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.createGrid(name, width, height, title, columns, owner, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Atualiza uma Grid independente das demais
	 */
	@Override
	public ComponentDTO updateGrid(ComponentKey key, String name, Integer width,
			Integer height, String title, GridColumnDTO[] columns,
			PackageKey owner, ComponentDTOQuery query) {
		// Same argument list as createGrid, preceded by the key of the grid to change.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.updateGrid(key, name, width, height, title,
					columns, owner, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Cria uma GridInterna num componente
	 */
	@Override
	public ComponentLinkDTO createInternalGrid(ComponentKey owner, String name,
			Integer x, Integer y, Integer width, Integer height, String title,
			GridColumnDTO[] columns, ComponentLinkDTOQuery query) {
		// Uses the x, y, width, height order, followed by title and columns.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.createInternalGrid(owner, name, x, y, width,
					height, title, columns, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);

		}

	}

	/**
	 * Altera uma GridInterna num componente
	 */
	@Override
	public ComponentLinkDTO updateInternalGrid(ComponentLinkKey key,
			String name, Integer x, Integer y, Integer width, Integer height,
			String title, GridColumnDTO[] columns, ComponentLinkDTOQuery query) {
		// Same order as createInternalGrid, with the link key in place of the owner.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.updateInternalGrid(key, name, x, y, width,
					height, title, columns, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);

		}

	}

	/**
	 * Cria uma imagem interna num componente
	 */
	@Override
	public ComponentLinkDTO createInternalImage(ComponentKey owner,
			String name, Integer x, Integer y, Integer width, Integer height,
			byte[] img, ComponentLinkDTOQuery query) {
		// img holds the raw bytes, playing the same role as content in createImage.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.createInternalImage(owner, name, x, y, width,
					height, img, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);

		}

	}

	/**
	 * Altera uma imagem interna num componente
	 */
	@Override
	public ComponentLinkDTO updateInternalImage(ComponentLinkKey key,
			String name, Integer x, Integer y, Integer width, Integer height,
			byte[] img, ComponentLinkDTOQuery query) {
		// Same order as createInternalImage, with the link key in place of the owner.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.updateInternalImage(key, name, x, y, width,
					height, img, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);

		}

	}

	/**
	 * Cria um objeto Input independente dos demais
	 */
	@Override
	public ComponentDTO createInput(String name, Integer width, Integer height,
			PackageKey owner, BusinessClassKey type, EnumerationKey enumeration,
			BasicType basicType, InputType inputType, ComponentDTOQuery query) {
		// type, enumeration and basicType are all forwarded, each possibly null; which combination
		// is valid together with inputType is decided by the controller.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.createInput(name, width, height, owner, type,
					enumeration, basicType, inputType, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Atualiza um objeto Input independente dos demais
	 */
	@Override
	public ComponentDTO updateInput(ComponentKey key, String name,
			Integer width, Integer height, PackageKey packageOwner,
			BusinessClassKey type, EnumerationKey enumeration,
			BasicType basicType, InputType inputType, ComponentDTOQuery query) {
		// The package owner is named packageOwner here but fills the same position as owner in
		// createInput.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.updateInput(key, name, width, height,
					packageOwner, type, enumeration, basicType, inputType,
					query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

	/**
	 * Cria um objeto Input dentro dos demais
	 */
	@Override
	public ComponentLinkDTO createInternalInput(ComponentKey owner,
			String name, Integer x, Integer y, Integer width, Integer height,
			BusinessClassKey type, EnumerationKey enumeration,
			BasicType basicType, InputType inputType,
			ComponentLinkDTOQuery query) {
		// Takes the same type arguments as createInput, with placement coordinates in x, y, width,
		// height order.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.createInternalInput(owner, name, x, y, width,
					height, type, enumeration, basicType, inputType, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);

		}

	}

	/**
	 * Atualiza um objeto Input dentro dos demais
	 */
	@Override
	public ComponentLinkDTO updateInternalInput(ComponentLinkKey key,
			String name, Integer x, Integer y, Integer width, Integer height,
			BusinessClassKey type, EnumerationKey enumeration,
			BasicType basicType, InputType inputType,
			ComponentLinkDTOQuery query) {
		// Same order as createInternalInput, with the link key in place of the owner.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.updateInternalInput(key, name, x, y, width,
					height, type, enumeration, basicType, inputType, query);
		} catch (Exception E) {
			E.printStackTrace();
			throw new RuntimeException(E);

		}

	}

	/**
	 * Move um componente para outra tela
	 */
	@Override
	public ComponentLinkDTO moveComponentTo(ComponentLinkKey key,
			ComponentLinkKey owner, ComponentLinkDTOQuery query) {
		// Both the moved item and its new owner are given as ComponentLinkKey, so the target is
		// itself a placed component rather than a standalone ComponentKey.
		try {
			UserInterfaceController controller = ControllerProxy
					.Create(UserInterfaceController.class);
			return controller.moveComponentTo(key, owner, query);
		} catch (Exception E) {
			// Same reporting and wrapping as every other method in the class.
			E.printStackTrace();
			throw new RuntimeException(E);
		}

	}

}
