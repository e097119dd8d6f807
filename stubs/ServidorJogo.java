/*
 * STAND-IN: substituto simples do servidor de jogo do "19" (o servidor de um jogo nao eh reconstruido aqui).
 * Ele so junta dois jogadores conectados numa partida e repassa as jogadas de um para o outro sem le-las;
 * nao tem regra nem classe do jogo.
 * Iniciar, na raiz do projeto: java stubs/ServidorJogo.java
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;

public class ServidorJogo {
	//a mesma porta de rede.AtorJogador.PORTA
	static final int PORTA = 1919;
	
	static ArrayList<Cliente> conectados = new ArrayList<Cliente>();
	
	static class Cliente {
		String nome;
		DataOutputStream saida;
		Cliente adversario;
	}
	
	public static void main(String[] args) throws IOException {
		ServerSocket servidor = new ServerSocket(PORTA);
		System.out.println("ServidorJogo esperando jogadores na porta " + PORTA);
		while(true){
			Socket socket = servidor.accept();
			new Thread(() -> atender(socket)).start();
		}
	}
	
	static void atender(Socket socket){
		Cliente cliente = new Cliente();
		try (socket) { //o socket de quem saiu eh fechado
			DataInputStream entrada = new DataInputStream(socket.getInputStream());
			cliente.saida = new DataOutputStream(socket.getOutputStream());
			cliente.nome = entrada.readUTF(); //a primeira mensagem eh o nome do jogador
			synchronized(conectados){
				conectados.add(cliente);
			}
			while(true){
				String mensagem = entrada.readUTF();
				if(mensagem.equals("INICIAR")){
					iniciarPartida(cliente);
				}
				else if(mensagem.equals("JOGADA")){
					byte[] dados = new byte[entrada.readInt()];
					entrada.readFully(dados);
					synchronized(conectados){
						if(cliente.adversario != null){
							enviar(cliente.adversario, "JOGADA", dados);
						}
					}
				}
			}
		} catch (IOException e) { //o jogador saiu: o adversario eh avisado
			synchronized(conectados){
				conectados.remove(cliente);
				if(cliente.adversario != null){
					cliente.adversario.adversario = null;
					enviar(cliente.adversario, "SAIU");
				}
			}
		}
	}
	
	//junta quem pediu com outro jogador livre: quem pediu eh o jogador 1 e comeca
	static void iniciarPartida(Cliente cliente){
		synchronized(conectados){
			if(cliente.adversario != null){ //pedir nova partida deixa a anterior
				cliente.adversario.adversario = null;
				cliente.adversario = null;
			}
			for(Cliente outro : conectados){
				if(outro != cliente && outro.adversario == null){
					cliente.adversario = outro;
					outro.adversario = cliente;
					enviar(cliente, "PARTIDA", 1, outro.nome);
					enviar(outro, "PARTIDA", 2, cliente.nome);
					return;
				}
			}
		}
		enviar(cliente, "SEM_PARTIDA");
	}
	
	static void enviar(Cliente destino, Object... partes){
		try {
			synchronized(destino.saida){
				for(Object parte : partes){
					if(parte instanceof String){
						destino.saida.writeUTF((String) parte);
					}
					else if(parte instanceof Integer){
						destino.saida.writeInt((Integer) parte);
					}
					else {
						destino.saida.writeInt(((byte[]) parte).length);
						destino.saida.write((byte[]) parte);
					}
				}
			}
		} catch (IOException e) {} //quem nao recebe ja saiu, a thread dele trata a saida
	}
}
